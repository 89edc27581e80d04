/*
 * Connects the insect annotation detail screen to its layout and view model by supplying the two
 * hooks the base gallery detail fragment declares.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.insect

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding.GalleryInsectDetailBinding
import app.di.Injectable
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailFragment
import javax.inject.Inject

class GalleryInsectDetailFragment :
    GalleryDetailFragment<GalleryInsectDetailBinding, GalleryInsectDetailViewModel>(), Injectable {

    /**
     * Set by dependency injection and read in createViewModel, so calling that method earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val layoutId = R.layout.fragment_gallery_insect_detail

    override fun createViewModel(): GalleryInsectDetailViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(GalleryInsectDetailViewModel::class.java)

    override fun getLayoutResId(): Int = layoutId
}

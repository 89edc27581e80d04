/*
 * Hosts the white cloth detail screen. It sits in the insect package but supplies its own layout
 * and view model type to the generic gallery detail fragment.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.insect

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding.AbstractWhiteClothDetailBinding
import app.di.Injectable
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailFragment
import javax.inject.Inject

class GalleryWhiteClothDetailFragment :
    GalleryDetailFragment<AbstractWhiteClothDetailBinding, GalleryWhiteClothDetailViewModel>(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val layoutId = R.layout.fragment_gallery_white_cloth_detail

    /**
     * ViewModelProviders returns the fragment-scoped instance and creates it with the injected
     * factory on the first request, so the factory must be injected before this runs.
     */
    override fun createViewModel(): GalleryWhiteClothDetailViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(GalleryWhiteClothDetailViewModel::class.java)

    override fun getLayoutResId(): Int = layoutId
}

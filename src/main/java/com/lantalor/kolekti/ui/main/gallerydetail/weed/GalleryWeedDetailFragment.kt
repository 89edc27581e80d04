/*
 * Hosts the weed variant of the gallery detail screen by giving the base fragment the weed layout
 * and a view model built by the injected factory.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.weed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailFragment
import app.databinding.GalleryWeedDetailBinding
import app.di.Injectable
import javax.inject.Inject

class GalleryWeedDetailFragment : GalleryDetailFragment<GalleryWeedDetailBinding, GalleryWeedDetailViewModel>(), Injectable {

    /**
     * This field is filled by injection, which must happen before createViewModel runs, otherwise
     * reading this lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val layoutId = R.layout.fragment_gallery_weed_detail

    override fun getLayoutResId() = layoutId

    override fun createViewModel(): GalleryWeedDetailViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(GalleryWeedDetailViewModel::class.java)
}

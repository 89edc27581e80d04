/*
 * Binds the emergence annotation detail screen to its own layout and view model by filling in the
 * two hooks of the generic gallery detail fragment. The view model is built by an injected
 * factory, so injection has to happen before createViewModel runs.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.emergence

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding.GalleryEmergenceDetailBinding
import app.di.Injectable
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailFragment
import javax.inject.Inject

class GalleryEmergenceDetailFragment :
    GalleryDetailFragment<GalleryEmergenceDetailBinding, GalleryEmergenceDetailViewModel>(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val layoutId = R.layout.fragment_gallery_emergence_details

    /**
     * Returns the instance already scoped to this fragment if one exists; otherwise the factory
     * creates it.
     */
    override fun createViewModel(): GalleryEmergenceDetailViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(GalleryEmergenceDetailViewModel::class.java)

    override fun getLayoutResId(): Int = layoutId
}

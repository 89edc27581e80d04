/*
 * Wires the detail screen for annotations without algorithm-specific data to its own layout and
 * matching view model. The view model is resolved through the fragment's ViewModelProvider with an
 * injected factory.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.empty

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding.GalleryEmptyDetailBindingBase
import app.di.Injectable
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailFragment
import javax.inject.Inject

class GalleryEmptyDetailFragment :
    GalleryDetailFragment<GalleryEmptyDetailBindingBase, GalleryEmptyDetailViewModel>(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val layoutId = R.layout.fragment_gallery_empty_details

    /**
     * Reuses the view model already scoped to this fragment, or has the injected factory create it
     * on the first request.
     */
    override fun createViewModel(): GalleryEmptyDetailViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(GalleryEmptyDetailViewModel::class.java)

    override fun getLayoutResId(): Int = layoutId
}

/*
 * Supplies the disease variant of the detail screen: it names the disease layout and gets its view
 * model from a ViewModelProvider scoped to this fragment and built on the injected factory.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.disease

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailFragment
import app.databinding.GalleryDiseaseDetailBinding
import app.di.Injectable
import javax.inject.Inject

class GalleryDiseaseDetailFragment :
    GalleryDetailFragment<GalleryDiseaseDetailBinding, GalleryDiseaseDetailViewModel>(), Injectable {

    /**
     * Must be set before onActivityCreated calls createViewModel, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutResId() = R.layout.fragment_gallery_disease_details

    override fun createViewModel(): GalleryDiseaseDetailViewModel =
        ViewModelProviders.of(this, viewModelFactory)
            .get(GalleryDiseaseDetailViewModel::class.java)

}

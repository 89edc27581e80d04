/*
 * Base fragment for a detail screen. It inflates a data-binding layout chosen by the subclass,
 * creates the subclass's view model and binds it into that layout. It then starts the load with
 * the annotation id and algorithm label taken from the hosting activity's intent extras.
 * onCreateView must run before onActivityCreated, because the latter writes to the binding.
 */
package com.lantalor.kolekti.ui.main.gallerydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lantalor.kolekti.domain.AnalysisType

abstract class GalleryDetailFragment<TBinding : ViewDataBinding, TViewModel : GalleryDetailViewModel> :
    Fragment() {
    lateinit var viewModel: TViewModel
    lateinit var binding: TBinding

    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract fun createViewModel(): TViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = createViewModel()
        // layout variable id of the view model
        binding.setVariable(1, viewModel)
        // Without extras, init is never called and isLoaded stays false.
        requireActivity().intent.extras?.let { extras ->
            val navArgs = GalleryDetailActivityArgs.fromBundle(extras)
            // Either argument may be absent; nulls go straight to init, which handles a missing
            // id.
            val annotationId = navArgs.annotationId?.toLong()
            val algorithmType = navArgs.algorithmType?.let { AnalysisType.fromLabel(it) }
            viewModel.init(annotationId, algorithmType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutResId(),
            container,
            false
        )
        return binding.root
    }
}

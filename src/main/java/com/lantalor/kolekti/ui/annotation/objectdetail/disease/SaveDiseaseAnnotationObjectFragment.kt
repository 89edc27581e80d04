/*
 * Hosts the screen for editing one disease annotation object and hands its state to
 * SaveDiseaseAnnotationObjectViewModel. onCreate obtains that view model and restores photo,
 * annotation and original annotation from saved state. onActivityCreated then links it to the
 * activity-scoped AnnotationSharedViewModel and seeds it from the navigation arguments on first
 * creation only. onCreateView binds the layout to the view model, and back presses are delegated
 * to it.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.disease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.di.Injectable
import app.livedata.letOrElse
import app.ui.util.BackPressHandler
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.ui.annotation.AnnotationSharedViewModel
import com.lantalor.kolekti.ui.annotation.model.DiseaseAnnotationObjectUIModel
import app.databinding.SaveDiseaseObjectBinding
import javax.inject.Inject
import logging.Logger

class SaveDiseaseAnnotationObjectFragment : Fragment(), Injectable, BackPressHandler {
    /**
     * Injected through Injectable, and it must be set before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var annotationObjectViewModel: SaveDiseaseAnnotationObjectViewModel
    /**
     * Stays null until onActivityCreated and may still be null afterwards, so it is only used
     * through safe calls or letOrElse.
     */
    private var annotationSharedViewModel: AnnotationSharedViewModel? = null
    private lateinit var binding: SaveDiseaseObjectBinding
    private val args by navArgs<SaveDiseaseAnnotationObjectFragmentArgs>()


    /**
     * Writes under the same three keys that onCreate reads. The view model is already initialized
     * here because onCreate assigns it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TAG_PHOTO, annotationObjectViewModel.photo)
        outState.putParcelable(TAG_ANNOTATION, annotationObjectViewModel.annotationObjectUIModel)
        outState.putParcelable(TAG_ORIGINAL_ANNOTATION, annotationObjectViewModel.originalAnnotationObjectUIModel)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        annotationObjectViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(SaveDiseaseAnnotationObjectViewModel::class.java)
        // Each restored value replaces the view model's value only when it is non-null. A missing
        // key therefore leaves whatever the view model already holds.
        savedInstanceState?.let {
            val photo: PhotoDBEntity? = it.getParcelable(TAG_PHOTO)
            val annotationModel: DiseaseAnnotationObjectUIModel? = it.getParcelable(TAG_ANNOTATION)
            val originalAnnotationModel: DiseaseAnnotationObjectUIModel? = it.getParcelable(TAG_ORIGINAL_ANNOTATION)
            photo?.let { photo -> annotationObjectViewModel.photo = photo }
            annotationModel?.let { annotationModel -> annotationObjectViewModel.annotationObjectUIModel = annotationModel }
            originalAnnotationModel?.let { originalAnnotationModel -> annotationObjectViewModel.originalAnnotationObjectUIModel = originalAnnotationModel }
        }
    }

    override fun onBackPressed(): Boolean {
        // The view model's Boolean is returned unchanged to the back-press caller.
        return annotationObjectViewModel.onBackPressedClick()
    }

    companion object {
        const val TAG_PHOTO = "tag_photo"
        const val TAG_ANNOTATION = "tag_annotation"
        const val TAG_ORIGINAL_ANNOTATION = "tag_original_annotation"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so it is shared beyond this fragment. activity!! throws if the
        // fragment is not attached.
        annotationSharedViewModel =
            ViewModelProviders.of(activity!!).get(AnnotationSharedViewModel::class.java)
        val annotationObjectUIModel = args.annotationObject
        // The save listener is reassigned on every activity creation, including after a restore.
        annotationObjectViewModel.onSaveListener = annotationSharedViewModel?.onAnnotationObjectResultListener
        // The arguments are applied only on first creation; restored or retained state is kept.
        if (savedInstanceState == null) {
            annotationObjectViewModel.photo = annotationSharedViewModel?.photoDBEntity
            annotationObjectViewModel.originalAnnotationObjectUIModel = annotationObjectUIModel
            // The edited model is a clone rather than the same instance as
            // originalAnnotationObjectUIModel, so edits to it do not touch that instance.
            annotationObjectViewModel.annotationObjectUIModel = annotationObjectUIModel.clone()
        }
        // Without the shared view model, no stream from weldeVoEntityResultLiveData is set up;
        // that case is only logged.
        annotationSharedViewModel.letOrElse({
            annotationObjectViewModel.setupWeedEntityStream(
                it.weldeVoEntityResultLiveData,
                this
            )
        }) { Logger.log("Null sharedViewModel") }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to container here, because the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_save_disease_annotation_object, container, false
        )
        // onCreate runs before onCreateView, so the view model is already set when it is bound.
        binding.viewModel = annotationObjectViewModel
        return binding.root
    }
}

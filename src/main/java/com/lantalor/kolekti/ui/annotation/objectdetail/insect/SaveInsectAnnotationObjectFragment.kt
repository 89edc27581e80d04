/*
 * Runs the screen for editing one insect annotation, keeping its state in an injected view model
 * and reading the photo and result listener from a view model shared across the activity. onCreate
 * fills the view model with the nav-argument annotation, as an original and a separate cloned copy
 * for edits. It also connects the shared insect entity LiveData. onCreateView binds the view model
 * to the layout. The photo and both annotation copies are saved to the instance state bundle and
 * restored in onActivityCreated, and back presses go to the view model.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.databinding.SaveInsectAnnotationBinding
import app.di.Injectable
import app.livedata.letOrElse
import logging.Logger
import app.ui.util.BackPressHandler
import app.widget.NumberRangeInputFilter
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.ui.annotation.AnnotationSharedViewModel
import com.lantalor.kolekti.ui.annotation.model.InsectAnnotationObjectUIModel
import javax.inject.Inject

class SaveInsectAnnotationObjectFragment : Fragment(), Injectable, BackPressHandler {
    /**
     * Assigned in onCreate; onSaveInstanceState, onActivityCreated, onBackPressed and onCreateView
     * all read it, so none of them may run before onCreate.
     */
    private lateinit var annotationObjectViewModel: SaveInsectAnnotationObjectViewModel
    private lateinit var binding: SaveInsectAnnotationBinding
    /**
     * Scoped to the activity, so it is shared with other fragments of that activity; when it is
     * null, setup only writes a log line.
     */
    private var annotationSharedViewModel: AnnotationSharedViewModel? = null
    private val args: SaveInsectAnnotationObjectFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The three keys here must match those read back in onActivityCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TAG_PHOTO, annotationObjectViewModel.photo)
        outState.putParcelable(TAG_ANNOTATION, annotationObjectViewModel.annotationObjectUIModel)
        outState.putParcelable(
            TAG_ORIGINAL_ANNOTATION,
            annotationObjectViewModel.originalAnnotationObjectUIModel
        )
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreate, so restored values overwrite what onCreate took
        // from the nav args and shared model; a key that comes back null keeps the onCreate value.
        savedInstanceState?.let { bundle ->
            val photo = bundle.getParcelable<PhotoDBEntity>(TAG_PHOTO)
            val annotationObject =
                bundle.getParcelable<InsectAnnotationObjectUIModel>(TAG_ANNOTATION)
            val originalAnnotation =
                bundle.getParcelable<InsectAnnotationObjectUIModel>(TAG_ORIGINAL_ANNOTATION)
            photo?.let { annotationObjectViewModel.photo = it }
            annotationObject?.let { annotationObjectViewModel.annotationObjectUIModel = it }
            originalAnnotation?.let { annotationObjectViewModel.originalAnnotationObjectUIModel = it }
        }
    }

    /**
     * Whether the press is consumed is decided entirely by the view model's return value.
     */
    override fun onBackPressed(): Boolean {
        return annotationObjectViewModel.onBackPressedClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        annotationObjectViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SaveInsectAnnotationObjectViewModel::class.java)

        // Throws if the fragment is not attached to an activity at this point.
        annotationSharedViewModel = ViewModelProviders.of(activity!!)
            .get(AnnotationSharedViewModel::class.java)

        val annotationObject = args.annotationObject

        annotationObjectViewModel.apply {
            photo = annotationSharedViewModel?.photoDBEntity
            onSaveListener = annotationSharedViewModel?.onAnnotationObjectResultListener
            // The nav-argument object stays as the original, and edits go to its clone, so the two
            // are separate instances.
            originalAnnotationObjectUIModel = annotationObject
            annotationObjectUIModel = annotationObject.clone()
        }

        // Passes the shared LiveData and this fragment to the view model; with no shared model, no
        // stream is set up.
        annotationSharedViewModel.letOrElse({ sharedViewModel ->
            annotationObjectViewModel.setupInsectEntityStream(
                sharedViewModel.weldeVoEntityResultLiveData,
                this@SaveInsectAnnotationObjectFragment
            )
        }, {
            Logger.log("Null sharedViewModel")
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<SaveInsectAnnotationBinding>(
            inflater, R.layout.fragment_save_insect_annotation_object, container, false
        )
        // The layout reaches the view model through this binding variable, which is why the view
        // model is created in onCreate, before this runs.
        binding.model = annotationObjectViewModel
        // Replaces any filters already on the field with a single one built with bounds 1 and
        // 99999.
        binding.textInput.filters = arrayOf(NumberRangeInputFilter(1, 99999))
        return binding.root
    }

    companion object {
        private const val TAG_PHOTO = "tag_photo"
        private const val TAG_ANNOTATION = "tag_annotation"
        private const val TAG_ORIGINAL_ANNOTATION = "tag_original_annotation"
    }
}

/*
 * Lets the user edit an emergence annotation object attached to a photo, with
 * SaveEmergenceAnnotationObjectViewModel holding the state. onCreate takes the photo and the
 * result listener from the activity-scoped AnnotationSharedViewModel, then seeds the view model
 * with the navigation argument and a clone of it. onSaveInstanceState and onViewStateRestored
 * carry the photo and both annotation models across recreation. The restore runs after onCreate,
 * so restored values replace those taken from args. The layout is bound straight to the view
 * model, and back presses are handed to it as well.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.emergence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.ui.annotation.AnnotationSharedViewModel
import com.lantalor.kolekti.ui.annotation.model.EmergenceAnnotationObjectUIModel
import app.databinding.SaveEmergenceAnnotationBinding
import app.di.Injectable
import javax.inject.Inject
import app.ui.util.BackPressHandler
import app.widget.NumberRangeInputFilter

class SaveEmergenceAnnotationObjectFragment : Fragment(), Injectable, BackPressHandler {

    private lateinit var binding: SaveEmergenceAnnotationBinding

    private val args: SaveEmergenceAnnotationObjectFragmentArgs by navArgs()

    private lateinit var annotationObjectViewModel: SaveEmergenceAnnotationObjectViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var sharedViewModel: AnnotationSharedViewModel? = null

    /**
     * Returns the view model's answer, so the view model decides whether the back press is
     * consumed.
     */
    override fun onBackPressed(): Boolean {
        return annotationObjectViewModel.onBackPressedClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        annotationObjectViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            SaveEmergenceAnnotationObjectViewModel::class.java
        )
        // Scoped to the activity, so every fragment in it gets the same instance; activity!!
        // throws if the fragment is not attached.
        sharedViewModel =
            ViewModelProviders.of(activity!!).get(AnnotationSharedViewModel::class.java)
        val emergenceAnnotationObject = args.annotationObject
        annotationObjectViewModel.photo = sharedViewModel?.photoDBEntity
        annotationObjectViewModel.onSaveListener =
            sharedViewModel?.onAnnotationObjectResultListener

        // The argument is stored as the original and its clone as the working model, so the two
        // are held as separate objects.
        annotationObjectViewModel.originalAnnotationObjectUIModel = emergenceAnnotationObject
        annotationObjectViewModel.annotationObjectUIModel = emergenceAnnotationObject.clone()
    }

        override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TAG_PHOTO, annotationObjectViewModel.photo)
        outState.putParcelable(TAG_ANNOTATION, annotationObjectViewModel.annotationObjectUIModel)
        outState.putParcelable(
            TAG_ORIGINAL_ANNOTATION,
            annotationObjectViewModel.originalAnnotationObjectUIModel
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Each value is applied only when present, so a missing entry leaves the value set in
        // onCreate untouched.
        if (savedInstanceState != null) {
            val photo: PhotoDBEntity? = savedInstanceState.getParcelable(TAG_PHOTO)
            val annotation: EmergenceAnnotationObjectUIModel? =
                savedInstanceState.getParcelable(TAG_ANNOTATION)
            val originalAnnotation: EmergenceAnnotationObjectUIModel? =
                savedInstanceState.getParcelable(TAG_ORIGINAL_ANNOTATION)
            if (photo != null) {
                annotationObjectViewModel.photo = photo
            }
            if (annotation != null) {
                annotationObjectViewModel.annotationObjectUIModel = annotation
            }
            if (originalAnnotation != null) {
                annotationObjectViewModel.originalAnnotationObjectUIModel = originalAnnotation
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_save_emergence_annotation_object,
            container,
            false
        )
        binding.model = annotationObjectViewModel
        // Assigning the array replaces any filters the layout declared on the field, leaving only
        // a range filter with bounds 0 and 100.
        binding.editText.filters = arrayOf<NumberRangeInputFilter>(
            NumberRangeInputFilter(0, 100)
        )

        return binding.root
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onViewStateRestored, which must use the same
     * key for each value.
     */
    companion object {
        private const val TAG_ANNOTATION = "tag_annotation"
        private const val TAG_ORIGINAL_ANNOTATION = "tag_original_annotation"
        private const val TAG_PHOTO = "tag_photo"
    }
}

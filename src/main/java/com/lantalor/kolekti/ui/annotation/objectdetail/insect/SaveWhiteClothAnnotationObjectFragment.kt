/*
 * Shows a form for saving a white-cloth annotation object, with the logic kept in its own view
 * model and linked to a view model scoped to the activity. onCreate gets both view models, copies
 * the photo, save listener and position list from the shared one, and keeps the navigation
 * argument as the original alongside a clone that is edited. The layout is bound to the view
 * model, toast events fade a hint in and out, and back presses go to the view model. The photo and
 * both models go into the saved state bundle, and onViewStateRestored, which runs after onCreate,
 * puts them back over the values set there.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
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
import com.lantalor.kolekti.ui.annotation.model.WhiteClothAnnotationObjectUIModel
import app.databinding.SaveWhiteClothAnnotationBindingBase
import javax.inject.Inject
import logging.Logger

class SaveWhiteClothAnnotationObjectFragment : Fragment(), Injectable, BackPressHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var annotationObjectViewModel: SaveWhiteClothAnnotationObjectViewModel

    /**
     * Scoped to the activity, so the photo, the result listener and the entity stream come from
     * other screens of the same activity.
     */
    private var annotationSharedViewModel: AnnotationSharedViewModel? = null

    private lateinit var binding: SaveWhiteClothAnnotationBindingBase

    private val args: SaveWhiteClothAnnotationObjectFragmentArgs by navArgs()

    /**
     * The view model must already exist, which onCreate ensures; a null photo or model is saved as
     * null and skipped again on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        annotationObjectViewModel.apply {
            outState.putParcelable(TAG_PHOTO, photo)
            outState.putParcelable(TAG_ANNOTATION_OBJECT, annotationObjectUIModel)
            outState.putParcelable(
                TAG_ORIGINAL_ANNOTATION_OBJECT, originalAnnotationObjectUIModel
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Every toast event makes the hint container visible, then hides it again 2000 ms after
        // the fade-in ends.
        annotationObjectViewModel.toastHintEvents.observe(this, {
            showToast(binding.mToastContainer, 2000)
        })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.apply {
            val photoEntity = getParcelable<PhotoDBEntity>(TAG_PHOTO)
            val annotationObject = getParcelable<WhiteClothAnnotationObjectUIModel>(
                TAG_ANNOTATION_OBJECT
            )
            val orgAnnotation =
                getParcelable<WhiteClothAnnotationObjectUIModel>(
                    TAG_ORIGINAL_ANNOTATION_OBJECT
                )

            // Each value is applied only when present, so anything missing keeps what onCreate set
            // from the arguments and the shared view model.
            if (photoEntity != null) annotationObjectViewModel.photo = photoEntity
            if (annotationObject != null) {
                annotationObjectViewModel.annotationObjectUIModel = annotationObject
            }
            if (orgAnnotation != null) {
                annotationObjectViewModel.originalAnnotationObjectUIModel = orgAnnotation
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The result tells the host whether the view model used up the press.
        return annotationObjectViewModel.onBackPressedClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        annotationObjectViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(
                SaveWhiteClothAnnotationObjectViewModel::class.java
            )

        // Throws if the fragment is not attached to an activity.
        annotationSharedViewModel = ViewModelProviders.of(activity!!)
            .get(AnnotationSharedViewModel::class.java)

        val annotationObjectUIModel = args.annotationObject
        val positionListModel = args.positionList

        annotationObjectViewModel.photo = annotationSharedViewModel?.photoDBEntity
        annotationObjectViewModel.onSaveListener =
            annotationSharedViewModel?.onAnnotationObjectResultListener
        // A view model can outlive the fragment across a configuration change, so the list is
        // filled only when empty to avoid duplicate positions.
        if (annotationObjectViewModel.positionList.isEmpty()) {
            annotationObjectViewModel.positionList.addAll(positionListModel.list)
        }

        // the edited model is a clone, so changes to it don't affect the original model
        annotationObjectViewModel.originalAnnotationObjectUIModel = annotationObjectUIModel
        annotationObjectViewModel.annotationObjectUIModel = annotationObjectUIModel.clone()

        // With no shared view model, the entity stream is never set up and only a log line is
        // written.
        annotationSharedViewModel.letOrElse({
            it.weldeVoEntityResultLiveData.let { entityResultLiveData ->
                annotationObjectViewModel.setupInsectEntityStream(
                    entityResultLiveData,
                    this
                )
            }
        }, { Logger.log("Null sharedViewModel") })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_save_white_cloth_annotation_object,
            container, false
        )
        // The layout reads its values and handlers straight from the view model.
        binding.model = annotationObjectViewModel
        return binding.root
    }

    // fades the hint in, then fades it out again after the given delay
    private fun showToast(viewHint: View, delay: Long) {
        // Fades the view to full opacity in 250 ms, then the end listener queues the fade-out;
        // with delay 2000 the hint is fully visible at 250 ms, starts fading at 2250 ms and is
        // hidden at 2500 ms.
        viewHint
            .animate()
            .apply {
                interpolator = LinearInterpolator()
                duration = 250
                alpha(1f)
                start()
            }
            .setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        viewHint.animate()
                            .apply {
                                interpolator = LinearInterpolator()
                                duration = 250
                                alpha(0f)
                                startDelay = delay
                                // The view's animator keeps its listener: without this, each fade-out would start another.
                                setListener(null)
                            }
                            .start()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {

                    }
                })
    }

    companion object {
        /**
         * Bundle keys used only by onSaveInstanceState and onViewStateRestored; they must match
         * between the two.
         */
        private const val TAG_PHOTO = "tag_photo"
        private const val TAG_ANNOTATION_OBJECT = "tag_annotation"
        private const val TAG_ORIGINAL_ANNOTATION_OBJECT = "tag_original_annotation"
    }
}

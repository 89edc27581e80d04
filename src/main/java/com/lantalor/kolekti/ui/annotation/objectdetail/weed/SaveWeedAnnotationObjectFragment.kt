/*
 * Edits a weed annotation object. onCreate gets this fragment's own view model from the injected
 * factory and the activity-scoped shared view model. It copies the photo, save listener, position
 * list and the navigation-argument annotation into the view model, and connects it to the shared
 * weed entity stream. onActivityCreated then replaces those values with any saved by
 * onSaveInstanceState. Toast hint events observed from onStart fade a message container in and
 * then out, and back presses go to the view model.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.weed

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
import androidx.navigation.NavArgsLazy
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.ui.annotation.AnnotationSharedViewModel
import com.lantalor.kolekti.ui.annotation.model.WeedAnnotationObjectUIModel
import app.databinding.SaveWeedAnnotationBinding
import app.di.Injectable
import logging.Logger
import app.ui.util.BackPressHandler
import app.livedata.letOrElse

class SaveWeedAnnotationObjectFragment : Fragment(), Injectable, BackPressHandler {


    /**
     * Must be assigned before onCreate runs, because onCreate reads it; reading it while
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: SaveWeedAnnotationBinding
    private lateinit var annotationObjectViewModel: SaveWeedAnnotationObjectViewModel
    private var sharedViewModel: AnnotationSharedViewModel? = null

    /**
     * Arguments are read on the first getArgs() call; a fragment without an arguments bundle
     * throws IllegalStateException there.
     */
    private val navArgs = NavArgsLazy(SaveWeedAnnotationObjectFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private object NullSharedViewModelLogger {
        fun logNullSharedViewModel(sharedViewModel: AnnotationSharedViewModel?) {
            Logger.log("Null sharedViewModel")
        }
    }

    /**
     * Chains the second half of the toast animation: when the fade-in ends, it starts a 250 ms
     * fade to alpha 0 after waiting delayMillis.
     */
    private class FadeOutAfterDelayListener(
        private val view: View,
        private val delayMillis: Long
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            view.animate().apply {
                interpolator = LinearInterpolator()
                duration = 250
                alpha(0f)
                startDelay = delayMillis
                // The view's animator keeps its listener: without this, each fade-out would start another.
                setListener(null)
            }.start()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    private fun getArgs(): SaveWeedAnnotationObjectFragmentArgs {
        return navArgs.value
    }

    /**
     * Stores the photo, the working model and the original model under the companion keys, so
     * onActivityCreated can put them back after recreation.
     */
    public override fun onSaveInstanceState(outstate: Bundle) {
        outstate.apply {
            putParcelable(TAG_PHOTO, annotationObjectViewModel.photo)
            putParcelable(TAG_ANNOTATION, annotationObjectViewModel.annotationObjectUIModel)
            putParcelable(TAG_ORIG_ANNOTATION, annotationObjectViewModel.originalAnnotationObjectUIModel)
        }
        super.onSaveInstanceState(outstate)
    }

    override fun onStart() {
        super.onStart()
        annotationObjectViewModel.toastHintEvents.observe(this) {
            onToastHint(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreate, so saved values replace the ones taken from the arguments and
        // the shared view model; a missing entry keeps the onCreate value.
        if (savedInstanceState != null) {
            val photo = savedInstanceState.getParcelable<PhotoDBEntity>(TAG_PHOTO)
            val annotation = savedInstanceState.getParcelable<WeedAnnotationObjectUIModel>(TAG_ANNOTATION)
            val originalAnnotation =
                savedInstanceState.getParcelable<WeedAnnotationObjectUIModel>(TAG_ORIG_ANNOTATION)

            if (photo != null) annotationObjectViewModel.photo = photo
            if (annotation != null) annotationObjectViewModel.annotationObjectUIModel = annotation
            if (originalAnnotation != null) annotationObjectViewModel.originalAnnotationObjectUIModel =
                originalAnnotation
        }
    }

    /**
     * The hint's content is ignored: every hint plays the same animation on toastMessageContainer.
     */
    private fun onToastHint(@Suppress("UNUSED_PARAMETER") hint: SaveWeedAnnotationObjectViewModel.ToastHint) {
        with(binding.toastMessageContainer) {
            fadeInThenOut(this, 2000)
        }
    }

    /**
     * With delayMillis 2000 the container is fully shown at 250 ms, starts fading at 2250 ms and
     * is transparent at 2500 ms.
     */
    private fun fadeInThenOut(view: View, delayMillis: Long) {
        view.animate().apply {
            interpolator = LinearInterpolator()
            duration = 250
            alpha(1f)
            start()
        }.setListener(FadeOutAfterDelayListener(view, delayMillis))
    }

    /**
     * Returns whatever onBackPressedClick returns.
     */
    override fun onBackPressed(): Boolean = annotationObjectViewModel.onBackPressedClick()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        annotationObjectViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(SaveWeedAnnotationObjectViewModel::class.java)
        // Scoped to the activity, so this instance is shared with its other users in that
        // activity; activity!! throws if the fragment is not attached.
        sharedViewModel = ViewModelProviders.of(activity!!).get(AnnotationSharedViewModel::class.java)

        val objects = getArgs().annotationObject
        val position = getArgs().positionList

        annotationObjectViewModel.apply {
            photo = sharedViewModel?.photoDBEntity
            onSaveListener = sharedViewModel?.onAnnotationObjectResultListener
            // Clearing first leaves only the argument positions, even if a retained view model
            // still holds old entries.
            positionList.clear()
            positionList.addAll(position.list)
            // The argument object is kept as the original, and a clone of it becomes the working
            // model.
            originalAnnotationObjectUIModel = objects
            annotationObjectUIModel = objects.clone()

            // Without a shared view model the weed entity stream is never set up; only a log line
            // is written.
            letOrElse(sharedViewModel, {
                annotationObjectViewModel.setupWeedEntityStream(
                    it.weldeVoEntityResultLiveData,
                    this@SaveWeedAnnotationObjectFragment
                )
            }, {
                NullSharedViewModelLogger.logNullSharedViewModel(sharedViewModel)
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is not attached to container here. Setting model lets the layout's binding
        // expressions read this fragment's view model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_save_weed_annotation_object, container, false)
        binding.model = annotationObjectViewModel

        return binding.root
    }

    /**
     * Bundle keys used by onSaveInstanceState and onActivityCreated; each key must match on both
     * sides.
     */
    private companion object {
        private const val TAG_PHOTO = "tag_photo"
        private const val TAG_ANNOTATION = "tag_annotation"
        private const val TAG_ORIG_ANNOTATION = "tag_original_annotation"
    }
}

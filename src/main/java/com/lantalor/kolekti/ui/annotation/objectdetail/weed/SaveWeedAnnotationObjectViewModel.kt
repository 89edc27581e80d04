/*
 * Backs the edit screen for one weed annotation, keeping the annotation object, its mark position
 * and its weed choice in step with data-binding fields. Assigning annotationObjectUIModel seeds
 * the spinner text, mark colour and current mark, and may post a hint event. New marks and
 * weed-selection results are written straight into the model's annotation object. Save and delete
 * pass a ResultAnnotationObjectUIModel to onSaveListener and then navigate back. Back navigation
 * compares the model with originalAnnotationObjectUIModel to decide whether a discard dialog is
 * shown, so both models and the listener should be set before the user can act.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.weed

import android.content.DialogInterface
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.activity.MarkColorPalette
import app.livedata.SingleLiveEvent
import app.livedata.letAllOrElse2
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.DialogService
import com.lantalor.kolekti.domain.annotation.PositionEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import com.lantalor.kolekti.ui.annotation.model.AnnotationStatus
import com.lantalor.kolekti.ui.annotation.model.ResultAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.WeedAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel
import com.lantalor.kolekti.ui.widget.positionmark.EditablePositionMarkImageView
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor
import logging.Logger
import io.reactivex.disposables.CompositeDisposable
import preferences.UserPreferencesRepository
import routing.AnnotationRouter

class SaveWeedAnnotationObjectViewModel(
    private val router: AnnotationRouter,
    private val dialogService: DialogService,
    private val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {

    /**
     * Every assignment reruns setupInitialData, even a null one. Null clears the spinner text but
     * leaves the previous colour and mark, because the let blocks are skipped.
     */
    var annotationObjectUIModel: WeedAnnotationObjectUIModel? = null
        set(value) {
            field = value
            setupInitialData()
        }
    /**
     * Used only for the equality check in isObjectModelDirty. A null here or in
     * annotationObjectUIModel counts as unchanged.
     */
    var originalAnnotationObjectUIModel: WeedAnnotationObjectUIModel? = null
    var onSaveListener: ((ResultAnnotationObjectUIModel) -> Unit)? = null
    var photo: PhotoDBEntity? = PhotoDBEntity("")

    val toastHintEvents = SingleLiveEvent<ToastHint>()
    /**
     * Carries no data: posting an instance is the whole signal.
     */
    class ToastHint

    val positionList: ObservableList<PositionWithColor> = ObservableArrayList()
    var newMarkColor: ObservableInt = ObservableInt(MarkColorPalette.PositionTagger.defaultColor())
    var currentMark = ObservableField<PositionEntity>()

    /**
     * Writes the position both to currentMark, which the view observes, and to the annotation
     * object itself. With no model or no annotation object, the nullable cast yields null and only
     * currentMark changes.
     */
    val newMarkListener = object : EditablePositionMarkImageView.NewMarkListener {
        override fun onNewMark(position: PositionEntity) {
            currentMark.set(position)
            (annotationObjectUIModel?.annotationObject as AnnotationWeedObjectEntity?)?.position = position
        }
    }

    /**
     * The chosen weed does not come back through this lambda. It arrives through the LiveData
     * passed to setupWeedEntityStream.
     */
    private val onWeedClick: () -> Unit = {
        if (annotationObjectUIModel == null) {
            Logger.log("AnnotationObjectUIModel is null")
        } else {
            SaveWeedAnnotationObjectFragmentDirections.annotationObjectToSelecteppocode(WeldeVoType.WEED).run {
                router.navigate(this)
            }
        }
    }

    /**
     * Clearing removes the weed from the annotation object, so a following save carries no weed.
     */
    val weldeVoViewModel = ClearableSpinnerViewModel(
        onClick = onWeedClick,
        onClear = {
            (annotationObjectUIModel?.annotationObject as AnnotationWeedObjectEntity?)?.weldeVo = null
        }
    )
    private var compositeDisposable = CompositeDisposable()

    /**
     * The user preference is checked first, so a hidden popup skips the equality check.
     */
    private fun isDiscardPopupNeeded(): Boolean {
        return !userPreferencesRepository.isAnnotationDiscardPopupHidden() && isObjectModelDirty()
    }

    private fun isObjectModelDirty(): Boolean {
        // When either model is missing, the fallback logs which one and yields false, so back
        // navigation proceeds without a dialog. The !! asserts the combined result is non-null.
        return originalAnnotationObjectUIModel
            .letAllOrElse2(annotationObjectUIModel,
                { originalAnnotationObjectUIModel, annotationObjectUIModel -> originalAnnotationObjectUIModel != annotationObjectUIModel },
                { originalAnnotationObjectUIModel, annotationObjectUIModel ->
                    if (originalAnnotationObjectUIModel == null) {
                        Logger.log("Null originalAnnotationObjectUIModel: $originalAnnotationObjectUIModel")
                    }
                    if (annotationObjectUIModel == null) {
                        Logger.log("Null annotationObjectUIModel: $annotationObjectUIModel")
                    }
                    false
                }
            )!!
    }

    private fun saveResultAndClose(resultType: AnnotationStatus) {
        // The listener runs before navigateBack, so the receiver gets the result while this screen
        // is still current. If the model or listener is null, nothing is saved and the screen
        // stays open.
        annotationObjectUIModel.letAllOrElse2(onSaveListener, { annotationObjectUIModel, onSaveListener ->
            onSaveListener(ResultAnnotationObjectUIModel(annotationObjectUIModel, resultType))
            router.navigateBack()
        },
            { annotationObjectUIModel, onSaveListener ->
                if (annotationObjectUIModel == null) {
                    Logger.log("Null WeedAnnotationObjectUIModel: $annotationObjectUIModel")
                }
                if (onSaveListener == null) {
                    Logger.log("Null onSaveListener: $onSaveListener")
                }
            }
        )
    }

    private fun setupInitialData() {
        // Sets null when no weed is assigned, which leaves the spinner showing no selection.
        weldeVoViewModel.currentSelection.set(annotationObjectUIModel?.annotationObject?.weldeVo?.primaryName)

        annotationObjectUIModel?.color?.let {
            newMarkColor.set(it)
        }
        annotationObjectUIModel?.annotationObject?.position?.let {
            currentMark.set(it)
        }

        // Without any mark yet, hint the user to place one
        if (currentMark.get() == null && positionList.size == 0) {
            toastHintEvents.value = ToastHint()
        }
    }

    private fun showDiscardPopup() {
        // OK leaves the screen without saving. Cancel has no handler and only closes the dialog,
        // keeping the edits.
        dialogService.showMessage(
            messageId = R.string.annotation_object_discard,
            positiveButton = DialogService.ButtonSettingsEntity(R.string.ok, { _: DialogInterface, _: Int -> router.navigateBack() }),
            negativeButton = DialogService.ButtonSettingsEntity(R.string.cancel)
        )
    }

    /**
     * Used for the toolbar back action, so it navigates itself when no dialog is needed.
     */
    fun onBackClick() {
        if (isDiscardPopupNeeded()) {
            showDiscardPopup()
        } else {
            router.navigateBack()
        }
    }

    /**
     * Returns true when the press is consumed by showing the dialog. False lets the host perform
     * its normal back handling.
     */
    fun onBackPressedClick(): Boolean {
        if (isDiscardPopupNeeded()) {
            showDiscardPopup()
            return true
        }
        return false
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onDeleteClick() {
        saveResultAndClose(AnnotationStatus.DELETED)
    }

    fun onSaveClick() {
        saveResultAndClose(AnnotationStatus.SAVED)
    }

    fun setupWeedEntityStream(
        weldeVoEntityResultLiveData: LiveData<WeldeVoEntity>,
        lifecycleOwner: LifecycleOwner
    ) {
        // The observer is bound to lifecycleOwner, so updates stop with that owner. Each emission
        // updates both the spinner text and the annotation object, and a null entity clears both.
        weldeVoEntityResultLiveData.observe(lifecycleOwner, { weldeVoEntity ->
            weldeVoViewModel.currentSelection.set(weldeVoEntity?.primaryName)
            (annotationObjectUIModel?.annotationObject as AnnotationWeedObjectEntity?)?.weldeVo = weldeVoEntity
        })
    }

}

/*
 * Backs a screen that edits one white-cloth annotation object. Assigning annotationObjectUIModel
 * copies its growth stage, WeldeVo name, mark colour and position into observable fields for the
 * view. Edits from the spinners, the mark view and the WeldeVo result stream are written straight
 * back into that model's annotationObject. Save and delete pass the model and a status to
 * onSaveListener, then navigate back. Back navigation first compares the model with
 * originalAnnotationObjectUIModel to decide whether a discard dialog is shown.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.activity.MarkColorPalette
import app.livedata.SingleLiveEvent
import app.livedata.letAllOrElse2
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.DialogService
import com.lantalor.kolekti.domain.annotation.PositionEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import com.lantalor.kolekti.ui.annotation.model.AnnotationStatus
import com.lantalor.kolekti.ui.annotation.model.ResultAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.WhiteClothAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearablePopupSpinnerViewModel
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel
import com.lantalor.kolekti.ui.widget.positionmark.EditablePositionMarkImageView
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor
import logging.Logger
import app.shape.BaseShapeLabelProvider
import io.reactivex.disposables.CompositeDisposable
import preferences.UserPreferencesRepository
import routing.AnnotationRouter

class SaveWhiteClothAnnotationObjectViewModel(private val router: AnnotationRouter,
                                            private val dialogService: DialogService,
                                            private val userPreferencesRepository: UserPreferencesRepository,
                                            private val growthStageValuesProvider: BaseShapeLabelProvider) : ViewModel() {
    /**
     * Carries no data; posting an instance on toastHintEvents only signals the view to show a
     * hint.
     */
    class ToastHint

    var annotationObjectUIModel: WhiteClothAnnotationObjectUIModel? = null
        set(value) {
            field = value
            // Runs on every assignment, including null; with a null model the WeldeVo selection is
            // cleared, but the mark colour and currentMark keep their earlier values.
            setupInitialData()
        }

    var onSaveListener: ((ResultAnnotationObjectUIModel) -> Unit)? = null
    var originalAnnotationObjectUIModel: WhiteClothAnnotationObjectUIModel? = null

    var photo: PhotoDBEntity? = PhotoDBEntity("")

    val toastHintEvents = SingleLiveEvent<ToastHint>()

    val positionList: ObservableList<PositionWithColor> = ObservableArrayList()
    var newMarkColor: ObservableInt = ObservableInt(MarkColorPalette.PositionTagger.defaultColor())
    var currentMark: ObservableField<PositionEntity> = ObservableField()

    val newMarkListener = object : EditablePositionMarkImageView.NewMarkListener {
        // Each new mark updates both the bound currentMark and the model's position, so the mark
        // is part of what save hands out.
        override fun onNewMark(position: PositionEntity) {
            currentMark.set(position)
            annotationObjectUIModel?.annotationObject?.position = position
        }
    }

    // WeldeVo Model
    private val onInsectClick: () -> Unit = {
        if (annotationObjectUIModel == null) {
            Logger.log("AnnotationObjectUIModel is null")
        } else {
            // Only opens the selection screen; the chosen entity is applied to the model when the
            // LiveData given to setupInsectEntityStream emits.
            val action = SaveWhiteClothAnnotationObjectFragmentDirections.annotationObjectToSelecteppocode(WeldeVoType.WHITE_CLOTH)
            router.navigate(action)
        }
    }
    /**
     * Clearing drops the WeldeVo from the model itself, so a later save returns the object without
     * one.
     */
    val weldeVoViewModel: ClearableSpinnerViewModel = ClearableSpinnerViewModel(
        onClick = onInsectClick,
        onClear = {
            annotationObjectUIModel?.annotationObject?.weldeVo = null
        }
    )

    private val compositeDisposable = CompositeDisposable()

    // GrowthStage Model
    private var growthStageMap: Map<String, String?> = emptyMap()
    /**
     * The setter does not store into the backing field; it only forwards the labels to the popup
     * spinner's entries.
     */
    var growthStages: Array<String> = emptyArray()
        set(value) {
            growthStageViewModel.entries.set(value.toList())
        }
    /**
     * The chosen display label is mapped back through growthStageMap; a label missing from the
     * map, or mapped to null, sets growthStage to null.
     */
    val growthStageViewModel = ClearablePopupSpinnerViewModel(
        onSelectionChanged = { label ->
            annotationObjectUIModel?.annotationObject?.growthStage = growthStageMap[label]
        }
    )

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this must stay below
     * growthStageViewModel, which the growthStages setter uses.
     */
    init {
        initializeValues()
    }



    private fun initializeValues() {
        // Keys are the labels shown in the spinner; values are what gets stored in growthStage.
        growthStageMap = growthStageValuesProvider.getLabelMap()
        growthStages = growthStageMap.keys.toTypedArray()
    }

    private fun isDiscardPopupNeeded(): Boolean {
        // The popup is needed only if the user has not hidden it in preferences and the model has
        // changed.
        return !userPreferencesRepository.isAnnotationDiscardPopupHidden() && isObjectModelDirty()
    }

    private fun isObjectModelDirty(): Boolean {
        // When either model is missing, the fallback branch logs which one and reports "not
        // dirty", so back navigation closes without a prompt.
        return letAllOrElse2(originalAnnotationObjectUIModel, annotationObjectUIModel, { original, current ->
            original != current
        }, { original, current ->
            if (original == null) {
                Logger.log("Null originalAnnotationObjectUIModel: $original")
            }
            if (current == null) {
                Logger.log("Null annotationObjectUIModel: $current")
            }
            false
        })!!
    }

    private fun saveResultAndClose(resultType: AnnotationStatus) {
        // The listener receives the current, edited model together with the status. If the model
        // or the listener is missing, only a log entry is written and the screen stays open.
        letAllOrElse2(annotationObjectUIModel, onSaveListener, { model, listener ->
            listener.invoke(ResultAnnotationObjectUIModel(model, resultType))
            router.navigateBack()
        }, { model, listener ->
            if (model == null) {
                Logger.log("Null WhiteClothAnnotationObjectUIModel: $model")
            }
            if (listener == null) {
                Logger.log("Null onSaveListener: $listener")
            }
        })
    }

    private fun setupInitialData() {
        val growthStage = annotationObjectUIModel?.annotationObject?.growthStage
        // The stored growth-stage value is converted to its display label. When the value is null,
        // the previous spinner selection is left as is.
        growthStage?.let { label ->
            growthStageViewModel.currentSelection.set(growthStageValuesProvider.getDisplayName(label))
        }
        // WeldeVo
        weldeVoViewModel.currentSelection.set(annotationObjectUIModel?.annotationObject?.weldeVo?.primaryName)
        // PositionMark
        annotationObjectUIModel?.let {
            newMarkColor.set(it.color)
        }

        annotationObjectUIModel?.annotationObject?.position?.let {
            currentMark.set(it)
        }
        // For example, an object with no position and an empty positionList triggers one hint
        // event.
        if (currentMark.get() == null && positionList.size == 0) {
            toastHintEvents.value = ToastHint()
        }
    }

    private fun showDiscardPopup() {
        // Confirming leaves the screen without calling onSaveListener, so the edits are dropped;
        // cancelling keeps the screen open.
        val positiveButton = DialogService.ButtonSettingsEntity(R.string.ok, { _, _ ->
            router.navigateBack()
        })
        val negativeButton = DialogService.ButtonSettingsEntity(R.string.cancel)
        dialogService.showMessage(R.string.annotation_object_discard, positiveButton = positiveButton, negativeButton = negativeButton)
    }

    fun onBackClick() {
        if (isDiscardPopupNeeded()) {
            showDiscardPopup()
        } else {
            router.navigateBack()
        }
    }

    /**
     * Returns true when the back press is taken by the discard popup, and false so the caller can
     * run its default back handling.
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
        // Uses the same listener path as saving; only the status passed along differs.
        saveResultAndClose(AnnotationStatus.DELETED)
    }

    fun onSaveClick() {
        saveResultAndClose(AnnotationStatus.SAVED)
    }
    fun setupInsectEntityStream(
        weldeVoEntityResultLiveData: LiveData<WeldeVoEntity>,
        lifecycleOwner: LifecycleOwner,
    ) {
        // The observer is bound to lifecycleOwner. Each emission, including null, sets both the
        // spinner text and the model's WeldeVo.
        weldeVoEntityResultLiveData.observe(lifecycleOwner) { resultWeldeVo ->
            weldeVoViewModel.currentSelection.set(resultWeldeVo?.primaryName)
            annotationObjectUIModel?.annotationObject?.weldeVo = resultWeldeVo
        }
    }
}

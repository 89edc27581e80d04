/*
 * Backs an edit screen for one emergence annotation object. It mirrors the object's growth stage
 * and crop into bindable fields and writes edits straight back into the object's entity. On save
 * or delete it hands the object, with a SAVED or DELETED status, to onSaveListener and then
 * navigates back. Assigning annotationObjectUIModel starts everything: its setter copies the
 * growth stage, starts the crop list fetch and preselects the current crop by name. Back
 * navigation compares against originalAnnotationObjectUIModel to decide whether to ask before
 * discarding, and the crop fetch subscriptions are disposed when the ViewModel is cleared.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.emergence

import android.content.DialogInterface
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.DialogService
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmergenceObjectEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.SimpleWeldeVoEntity
import com.lantalor.kolekti.ui.annotation.model.AnnotationStatus
import com.lantalor.kolekti.ui.annotation.model.EmergenceAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.ResultAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearablePopupSpinnerViewModel
import eppo.CropListUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import logging.Logger
import routing.AnnotationRouter
import preferences.UserPreferencesRepository
import app.livedata.letAllOrElse2

class SaveEmergenceAnnotationObjectViewModel(
    private val router: AnnotationRouter,
    private val dialogService: DialogService,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val fetchCropWeldeVoListInteractor: CropListUseCase
) : ViewModel() {

    /**
     * Baseline for the discard check; assigning it triggers no setup, unlike
     * annotationObjectUIModel.
     */
    var originalAnnotationObjectUIModel: EmergenceAnnotationObjectUIModel? = null

    var annotationObjectUIModel: EmergenceAnnotationObjectUIModel? = null
        get() = field
        set(model) {
            field = model
            // Runs on every assignment, including null, and each call starts another crop fetch
            // that is added to the same disposable set.
            setupInitialData()
        }

    var photo: PhotoDBEntity? = PhotoDBEntity("")

    // Only forwards the names to the spinner entries
    var cropDisplayNameArray: Array<String> = emptyArray()
        set(list) {
            cropViewModel.entries.set(list.toList())
        }

    /**
     * The callback registered in init writes every change here, including null from the clear
     * button, into the current entity's growthStage.
     */
    val growthStage: ObservableField<Int?> = ObservableField<Int?>()
    /**
     * Crop selection clears weldeVo when the selected text is null or empty, and a selected index
     * is mapped through cropList, so the spinner entries and cropList must stay in the same order.
     */
    val cropViewModel = ClearablePopupSpinnerViewModel(
        onSelectionChanged = {
            if (it.isNullOrEmpty()) {
                (annotationObjectUIModel?.annotationObject as AnnotationEmergenceObjectEntity?)?.weldeVo = null
                Unit
            } else {
                Unit
            }
        },
        onSelectionChangedIndex = { position: Int -> (annotationObjectUIModel?.annotationObject as AnnotationEmergenceObjectEntity?)?.weldeVo = WeldeVoEntity.fromSimple(cropList[position]) },
    )

    /**
     * Filled in the same callback as the spinner names and from the same list, so spinner position
     * n is cropList[n].
     */
    private var cropList = emptyList<SimpleWeldeVoEntity>()

    var onSaveListener: ((ResultAnnotationObjectUIModel) -> Unit)? = null

    private var compositeDisposable = CompositeDisposable()

    /**
     * Asks only when the user has not hidden the discard popup and the model has changed.
     */
    private fun isDiscardPopupNeeded(): Boolean {
        if (!userPreferencesRepository.isAnnotationDiscardPopupHidden()) {
            return isObjectModelDirty()
        } else return false
    }

    private fun isObjectModelDirty(): Boolean {
        // Changed means the two models are unequal by !=. ModelEqualityComparator takes both
        // models non-null, while NullCheckingComparator takes nullable ones, logs the missing one
        // and returns false, so a missing model counts as unchanged.
        return letAllOrElse2(
            originalAnnotationObjectUIModel,
            annotationObjectUIModel,
            ModelEqualityComparator,
            NullCheckingComparator
        )!!
    }

    private fun saveResultAndClose(resultType: AnnotationStatus) {
        letAllOrElse2(annotationObjectUIModel, onSaveListener, SaveResultAction(resultType, this@SaveEmergenceAnnotationObjectViewModel), SaveValidationChecker)
    }

    private fun setupInitialCropData() {
        fetchCropWeldeVoListInteractor.fetchCropWeldeVoList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.cropList = it
                // Names are built after cropList is set, and a crop with a null primaryName makes
                // !! throw here.
                cropDisplayNameArray = it.map { it.primaryName!! }.toTypedArray()
            }, { error ->
                Logger.error("Crop list fetch failed: $error")
            })
            .addTo(compositeDisposable)
    }

    private fun setupInitialData() {
        annotationObjectUIModel
            ?.let { it.annotationObject as AnnotationEmergenceObjectEntity? }
            ?.let {
                it.growthStage
            }
            ?.also { stage -> growthStage.set(stage) }

        // The crop is preselected by its display name, so the selection does not depend on the
        // fetched list having arrived.
        setupInitialCropData()

        annotationObjectUIModel
            ?.let { it.annotationObject as AnnotationEmergenceObjectEntity? }
            ?.weldeVo
            ?.also { weldeVo -> cropViewModel.currentSelection.set(weldeVo.primaryName) }
    }

    private fun showDiscardPopup() {
        // OK closes without saving. Cancel has no listener and only dismisses the dialog.
        val okButtonSettings = DialogService.ButtonSettingsEntity(R.string.ok, DialogInterface.OnClickListener { _, _ -> router.navigateBack() })
        val cancelButtonSettings = DialogService.ButtonSettingsEntity(R.string.cancel)
        dialogService.showMessage(R.string.annotation_object_discard, positiveButton = okButtonSettings, negativeButton = cancelButtonSettings)
    }

    fun onBackClick() {
        if (isDiscardPopupNeeded()) {
            showDiscardPopup()
        } else {
            router.navigateBack()
        }
    }

    /**
     * Returns true when the popup consumed the back press; false lets the caller perform the
     * default back navigation, unlike onBackClick, which navigates by itself.
     */
    fun onBackPressedClick(): Boolean {
        if (isDiscardPopupNeeded()) {
            showDiscardPopup()
            return true
        }
        return false
    }

    override fun onCleared() {
        // Disposing stops pending crop fetches from writing into a cleared ViewModel.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onDeleteClick() {
        // Delete goes through the same save path; only the status differs.
        saveResultAndClose(AnnotationStatus.DELETED)
    }

    fun onGrowthStageClearClick() {
        growthStage.set(null)
    }

    fun onSaveClick() {
        saveResultAndClose(AnnotationStatus.SAVED)
    }

    private object NullCheckingComparator : Function2<EmergenceAnnotationObjectUIModel?, EmergenceAnnotationObjectUIModel?, Boolean?> {
        override fun invoke(
            originalAnnotationObjectUIModel: EmergenceAnnotationObjectUIModel?,
            annotationObjectUIModel: EmergenceAnnotationObjectUIModel?
        ): Boolean? {
            // Report error if any of the components is null
            if (originalAnnotationObjectUIModel == null)
                Logger.error("Null originalAnnotationObjectUIModel: $originalAnnotationObjectUIModel")
            if (annotationObjectUIModel == null)
                Logger.error("Null annotationObjectUIModel: $annotationObjectUIModel")

            return false
        }
    }

    private object ModelEqualityComparator : Function2<EmergenceAnnotationObjectUIModel, EmergenceAnnotationObjectUIModel, Boolean?> {
        override fun invoke(
            originalAnnotationObjectUIModel: EmergenceAnnotationObjectUIModel,
            annotationObjectUIModel: EmergenceAnnotationObjectUIModel
        ): Boolean? {
            return originalAnnotationObjectUIModel != annotationObjectUIModel
        }
    }

    /**
     * Holds the ViewModel only to reach its router.
     */
    private class SaveResultAction(private val status: AnnotationStatus, val viewModel: SaveEmergenceAnnotationObjectViewModel) : Function2<EmergenceAnnotationObjectUIModel, (ResultAnnotationObjectUIModel) -> Unit, Unit> {
        override fun invoke(
            modelToSave: EmergenceAnnotationObjectUIModel,
            onSave: (ResultAnnotationObjectUIModel) -> Unit
        ) {
            // Return result first
            onSave(ResultAnnotationObjectUIModel(modelToSave, status))
            // Then close
            viewModel.router.navigateBack()
        }
    }

    /**
     * Used when the model or listener is missing: it logs which one and neither saves nor
     * navigates, so the screen stays open.
     */
    private object SaveValidationChecker : Function2<EmergenceAnnotationObjectUIModel?, ((ResultAnnotationObjectUIModel) -> Unit)?, Unit> {
        override fun invoke(
            weedObjectUIModel: EmergenceAnnotationObjectUIModel?,
            onSaveListener: ((ResultAnnotationObjectUIModel) -> Unit)?
        ) {
            // Report error if any of the components is null
            if (weedObjectUIModel == null)
                Logger.error("Null WeedAnnotationObjectUIModel: $weedObjectUIModel")
            if (onSaveListener == null)
                Logger.error("Null onSaveListener: $onSaveListener")

            // Do nothing
        }
    }

    init {
        // Registered once for the ViewModel's lifetime; it reads annotationObjectUIModel at each
        // change, so it targets whichever model is current and does nothing while that model is
        // null.
        growthStage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (annotationObjectUIModel?.annotationObject as AnnotationEmergenceObjectEntity?)?.growthStage = growthStage.get()
            }
        })
    }
}

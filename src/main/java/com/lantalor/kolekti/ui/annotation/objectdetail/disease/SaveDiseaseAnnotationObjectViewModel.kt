/*
 * Backs a screen that edits one disease annotation object. Assigning annotationObjectUIModel fills
 * the crop, plant part and weldeVo spinners: plant part labels come from plantPartValuesProvider,
 * crops from an asynchronous fetch, and current selections from the annotation itself. Spinner
 * callbacks then write changes straight back into that annotation's annotationObject. Save and
 * delete hand the annotation and a status to onSaveListener and navigate back. Back navigation
 * compares it with originalAnnotationObjectUIModel to decide whether to ask before discarding.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.disease

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.DialogService
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import com.lantalor.kolekti.domain.weldevo.SimpleWeldeVoEntity
import com.lantalor.kolekti.ui.annotation.model.AnnotationStatus
import com.lantalor.kolekti.ui.annotation.model.DiseaseAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.ResultAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearablePopupSpinnerViewModel
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel
import eppo.CropListUseCase
import eppo.PlantPart
import io.reactivex.rxkotlin.addTo
import app.livedata.letAllOrElse2
import logging.Logger
import routing.AnnotationRouter
import preferences.UserPreferencesRepository
import provider.ValuesProvider

class SaveDiseaseAnnotationObjectViewModel(
    private val router: AnnotationRouter,
    private val dialogService: DialogService,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val plantPartValuesProvider: ValuesProvider<PlantPart>,
    private val fetchCropWeldeVoListInteractor: CropListUseCase,
) : ViewModel() {
    var photo: PhotoDBEntity? = PhotoDBEntity("")
    var annotationObjectUIModel: DiseaseAnnotationObjectUIModel? = null
        set(value) {
            field = value
            // Each assignment reruns the whole setup, including a new crop fetch; with a null
            // model, plant part entries still reload and the weldeVo spinner text is cleared.
            setupInitialData()
        }
    /**
     * Compared by equality with annotationObjectUIModel in isObjectModelDirty; if either is null
     * the model counts as unchanged, so no discard popup is shown.
     */
    var originalAnnotationObjectUIModel: DiseaseAnnotationObjectUIModel? = null
    var onSaveListener: ((ResultAnnotationObjectUIModel) -> Unit)? = null

    // The setter only pushes the entries to the spinner; the backing field keeps its initial value
    var cropDisplayNameArray: Array<String> = arrayOf()
        set(value) {
            cropViewModel.entries.set(value.toList())
        }
    var plantPartDisplayNameArray: Array<String> = arrayOf()
        set(value) {
            plantPartViewModel.entries.set(value.toList())
        }

    /**
     * Only opens the code selection screen for the DISEASE type; the chosen entity comes back
     * through setupWeedEntityStream, not through this callback.
     */
    private val onWeldeVoClick: () -> Unit = {
        with(annotationObjectUIModel) {
            if (this == null) {
                Logger.log("AnnotationObjectUIModel is null")
            } else {
                val action =
                    SaveDiseaseAnnotationObjectFragmentDirections.annotationObjectToSelecteppocode(WeldeVoType.DISEASE)
                router.navigate(action)
            }
        }

    }

    /**
     * Selection by text only clears the crop on null or empty input; a real pick goes through the
     * index callback, which relies on cropList and the spinner entries sharing one order, so
     * picking entry 2 stores cropList[2].
     */
    val cropViewModel = ClearablePopupSpinnerViewModel(
        onSelectionChanged = {
            if(it == null || it.isEmpty()) {
                annotationObjectUIModel?.annotationObject?.crop =
                    null
            }
        },
        onSelectionChangedIndex = {
            annotationObjectUIModel?.annotationObject?.crop =
                cropList[it]
        }
    )

    val weldeVoViewModel = ClearableSpinnerViewModel(
        onClick = onWeldeVoClick,
        onClear = { annotationObjectUIModel?.annotationObject?.weldeVo = null },
    )

    /**
     * A label missing from plantPartMap yields null, so it clears the plant part instead of
     * keeping the old one.
     */
    val plantPartViewModel = ClearablePopupSpinnerViewModel(
        onSelectionChanged = {
            annotationObjectUIModel?.annotationObject?.plantPart =
                plantPartMap[it]
        }
    )

    /**
     * Maps display label to PlantPart; its keys, in iteration order, are the plant part spinner
     * entries.
     */
    private var plantPartMap: Map<String, PlantPart> = mapOf()
    /**
     * Kept in the same order as the crop spinner entries, since the index callback reads it by
     * position.
     */
    private var cropList : List<SimpleWeldeVoEntity> = listOf()

    private var compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /**
     * The popup needs both conditions: the user has not turned it off, and the annotation differs
     * from the original.
     */
    private fun isDiscardPopupNeeded() = !userPreferencesRepository.isAnnotationDiscardPopupHidden() &&
            isObjectModelDirty()

    private fun isObjectModelDirty(): Boolean = letAllOrElse2(
        originalAnnotationObjectUIModel, annotationObjectUIModel,
        block = { originalAnnotationObjectUIModel, annotationObjectUIModel ->
            originalAnnotationObjectUIModel != annotationObjectUIModel
        },
        elseBlock = { originalAnnotationObjectUIModel, annotationObjectUIModel ->
            if (originalAnnotationObjectUIModel == null) {
                Logger.log("Null originalAnnotationObjectUIModel: $originalAnnotationObjectUIModel")
            }

            if (annotationObjectUIModel == null) {
                Logger.log("Null annotationObjectUIModel: $annotationObjectUIModel")
            }

            false
        }
    )!!

    /**
     * On success the listener runs before navigating back; if the annotation or listener is
     * missing, it only logs and the screen stays open.
     */
    private fun saveResultAndClose(resultType: AnnotationStatus) {
        letAllOrElse2(
            annotationObjectUIModel,
            onSaveListener,
            block = { annotationObjectUIModel, onSaveListener ->
                onSaveListener(
                    ResultAnnotationObjectUIModel(
                        annotationObjectUIModel,
                        resultType
                    )
                )

                router.navigateBack()
            },
            elseBlock = { annotationObjectUIModel, onSaveListener ->
                if (annotationObjectUIModel == null) {
                    Logger.log("Null WeedAnnotationObjectUIModel: $annotationObjectUIModel")
                }

                if (onSaveListener == null) {
                    Logger.log("Null onSaveListener: $onSaveListener")
                }
            }
        )
    }

    /**
     * Results are observed on the main thread, so cropList and the spinner entries change on the
     * UI thread. cropList is assigned before the names so an index pick never reads a stale list.
     * A failed fetch only logs and leaves the previous entries. The subscription is disposed in
     * onCleared.
     */
    private fun setupInitialCropData() {
        fetchCropWeldeVoListInteractor
            .fetchCropWeldeVoList()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ crops ->
                cropList = crops
                cropDisplayNameArray = cropList.map {it.primaryName!!}.toTypedArray()
            }, { error ->
                Logger.log("Crop list fetch failed: ${error.message}")
            }).addTo(compositeDisposable)
    }

    /**
     * Plant part entries load first and synchronously; crop entries arrive later. The crop
     * selection text below is therefore set from the annotation before its entries may exist.
     */
    private fun setupInitialData() {
        plantPartMap = plantPartValuesProvider.getLabelMap()
        plantPartDisplayNameArray = plantPartMap.keys.toTypedArray()

        setupInitialCropData()

        weldeVoViewModel.currentSelection.set(
            annotationObjectUIModel?.annotationObject
                ?.weldeVo
                ?.primaryName
        )

        annotationObjectUIModel?.annotationObject?.crop?.let {
            cropViewModel.currentSelection.set(it.primaryName)
        }

        annotationObjectUIModel?.annotationObject?.plantPart?.let {
            // The text comes from the provider's display name, not from a plantPartMap key lookup.
            plantPartViewModel.currentSelection.set(plantPartValuesProvider.getDisplayName(it))
        }
    }

    /**
     * OK leaves without saving anything; Cancel only closes the dialog and keeps the edits.
     */
    private fun showDiscardPopup() {
        dialogService.showMessage(
            messageId = R.string.annotation_object_discard,
            positiveButton = DialogService.ButtonSettingsEntity(
                text = R.string.ok,
                callback = { _, _ ->
                    router.navigateBack()
                }
            ),
            negativeButton = DialogService.ButtonSettingsEntity(
                text = R.string.cancel
            )
        )
    }

    override fun onCleared() {
        // Stops a crop fetch still in flight, so its callback can't touch a cleared ViewModel.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onSaveClick() {
        saveResultAndClose(AnnotationStatus.SAVED)
    }

    fun onBackClick() {
        if (isDiscardPopupNeeded()) {
            showDiscardPopup()
        } else {
            router.navigateBack()
        }
    }

    /**
     * Returns true when the popup consumed the back press; false lets the caller run default back
     * handling, unlike onBackClick, which navigates itself.
     */
    fun onBackPressedClick(): Boolean {
        return if (isDiscardPopupNeeded()) {
            showDiscardPopup()
            true
        } else {
            false
        }
    }

    fun onDeleteClick() {
        saveResultAndClose(AnnotationStatus.DELETED)
    }

    fun setupWeedEntityStream(
        weldeVoEntityResultLiveData: LiveData<WeldeVoEntity>,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Results are delivered only while lifecycleOwner is active. Each result updates both the
        // spinner text and the annotation's weldeVo.
        weldeVoEntityResultLiveData.observe(lifecycleOwner) {
            weldeVoViewModel.currentSelection.set(it?.primaryName)

            with(annotationObjectUIModel?.annotationObject) {
                // With no annotation object only the spinner text changes.
                this?.weldeVo = it
            }
        }
    }
}

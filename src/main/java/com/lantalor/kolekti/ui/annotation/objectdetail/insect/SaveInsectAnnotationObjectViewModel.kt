/*
 * Backs a screen for editing one insect annotation object. The ViewModel mirrors the model's
 * insect selection, count and title into observable fields, and writes user edits back into its
 * AnnotationInsectObjectEntity. Save and delete hand the model with a status to onSaveListener,
 * then navigate back. Leaving by back navigation instead compares the edited model with
 * originalAnnotationObjectUIModel and may show a discard dialog, unless the user has hidden it.
 * The picked insect arrives later through setupInsectEntityStream.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect

import android.content.DialogInterface
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.livedata.letAllOrElse2
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.DialogService
import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.ui.annotation.model.AnnotationStatus
import com.lantalor.kolekti.ui.annotation.model.InsectAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.ResultAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import routing.AnnotationRouter
import preferences.UserPreferencesRepository
import services.ResourceProvider

class SaveInsectAnnotationObjectViewModel(
    private val router: AnnotationRouter,
    private val dialogService: DialogService,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    var originalAnnotationObjectUIModel: InsectAnnotationObjectUIModel? = null
    /**
     * The setter reruns setupInitialData on every assignment, so setting the model refreshes the
     * spinner text, total count and title.
     */
    var annotationObjectUIModel: InsectAnnotationObjectUIModel? = null
        set(value) {
            field = value
            setupInitialData()
        }
    var photo: PhotoDBEntity? = PhotoDBEntity("")
    val title = ObservableField<String>()
    var onSaveListener: ((result: ResultAnnotationObjectUIModel) -> Unit)? = null

    /**
     * Opens the insect picker, passing the type's weldeVo and whether the type is a pheromone
     * trap; with no model it only logs.
     */
    private val onInsectNameClick = {
        annotationObjectUIModel?.let {
            val directions = SaveInsectAnnotationObjectFragmentDirections.annotationObjectToSelecteppocode(it.type.weldeVo)
            directions.setPheromoneTrap(it.type == AnalysisType.PHEROMONE_TRAP)
            router.navigate(directions)
        } ?: Logger.log("AnnotationObjectUIModel is null")
    }

    /**
     * Clearing only nulls the entity's weldeVo here; the spinner's shown text is not touched in
     * this class.
     */
    val weldeVoViewModel = ClearableSpinnerViewModel(
        onClick = onInsectNameClick,
        onClear = {
            (annotationObjectUIModel?.annotationObject as AnnotationInsectObjectEntity?)?.let {
                it.weldeVo = null
            }
        }
    )
    val totalCount = ObservableField<Int?>()

    private val compositeDisposable = CompositeDisposable()

    init {
        // Keeps the entity's count in sync with the edited total
        totalCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (annotationObjectUIModel?.annotationObject as AnnotationInsectObjectEntity?)?.let {
                    // Runs on every set, including the one from setupInitialData, so the null from
                    // onTotalCountClearClick also clears the entity's count.
                    it.count = totalCount.get()
                }
            }
        })
    }

    private fun isDiscardPopupNeeded(): Boolean {
        return !userPreferencesRepository.isAnnotationDiscardPopupHidden() && isObjectModelDirty()
    }

    /**
     * True only when both models exist and differ by equals. A missing model is logged and counts
     * as clean, so back navigation skips the popup. The !! holds because the fallback returns
     * false.
     */
    private fun isObjectModelDirty(): Boolean {
        return letAllOrElse2(
            originalAnnotationObjectUIModel,
            annotationObjectUIModel,
            {
                    originalModel, newModel ->
                originalModel != newModel
            },
            { a, b ->
                if (a == null) Logger.log("Null originalAnnotationObjectUIModel: $a")
                if (b == null) Logger.log("Null annotationObjectUIModel: $b")
                false
            }
        )!!
    }

    /**
     * Hands the current model and status to onSaveListener, then navigates back. If either the
     * model or the listener is missing, it only logs and the screen stays open.
     */
    private fun saveResultAndClose(resultType: AnnotationStatus) {
        letAllOrElse2(
            annotationObjectUIModel,
            onSaveListener,
            { annotationObject, listener ->
                listener.invoke(
                    ResultAnnotationObjectUIModel(
                        annotationObjectUIModel = annotationObject,
                        resultType = resultType
                    )
                )
                router.navigateBack()
            },
            { a, b ->
                if (a == null) Logger.log("Null WeedAnnotationObjectUIModel: $a")
                if (b == null) Logger.log("Null onSaveListener: $b")
            }
        )
    }

    private fun setupInitialData() {
        // The spinner text comes from the entity's weldeVo primaryName, or null when there is no
        // model or no insect.
        weldeVoViewModel.currentSelection.set((annotationObjectUIModel?.annotationObject as AnnotationInsectObjectEntity?)?.weldeVo?.primaryName)

        (annotationObjectUIModel?.annotationObject as AnnotationInsectObjectEntity?)?.count?.let {
            totalCount.set(it.toInt())
        }

        // Missing resources give an empty title. Types other than yellow and pheromone traps show
        // a fallback text naming the type.
        title.set(when (annotationObjectUIModel?.type) {
            AnalysisType.YELLOW_TRAP -> resourceProvider.getResources()?.getString(R.string.annotation_yellow_trap_details) ?: ""
            AnalysisType.PHEROMONE_TRAP -> resourceProvider.getResources()?.getString(R.string.annotation_pheromone_trap_details) ?: ""
            else -> {
                "Missing title for algorithm: ${annotationObjectUIModel?.type}"
            }
        })
    }

    /**
     * OK leaves without saving. Cancel has no listener, so it only dismisses the dialog.
     */
    private fun showDiscardPopup() {
        val okButton = DialogService.ButtonSettingsEntity(
            R.string.ok,
            DialogInterface.OnClickListener { _, _ ->
                router.navigateBack()
            }
        )
        val cancelButton = DialogService.ButtonSettingsEntity(R.string.cancel)

        dialogService.showMessage(
            messageId = R.string.annotation_object_discard,
            positiveButton = okButton,
            negativeButton = cancelButton
        )
    }

    fun onBackClick() {
        if (isDiscardPopupNeeded()) showDiscardPopup()
        else router.navigateBack()
    }

    /**
     * Returns true when the popup takes over the back press. Returns false when nothing is dirty
     * or the popup is hidden, so the caller runs its default back handling.
     */
    fun onBackPressedClick(): Boolean {
        return if (isDiscardPopupNeeded()) {
            showDiscardPopup()
            true
        } else false
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onDeleteClick() =
        saveResultAndClose(AnnotationStatus.DELETED)

    fun onSaveClick() =
        saveResultAndClose(AnnotationStatus.SAVED)

    fun onTotalCountClearClick() {
        totalCount.set(null)
    }

    fun setupInsectEntityStream(weldeVoEntityResultLiveData: LiveData<WeldeVoEntity>, lifecycleOwner: LifecycleOwner) {
        // A null entity clears both the shown selection and the entity's weldeVo.
        weldeVoEntityResultLiveData.observe(lifecycleOwner, { entity ->
            weldeVoViewModel.currentSelection.set(entity?.primaryName)
            (annotationObjectUIModel?.annotationObject as AnnotationInsectObjectEntity?)?.let {
                it.weldeVo = entity
            }
        })
    }
}

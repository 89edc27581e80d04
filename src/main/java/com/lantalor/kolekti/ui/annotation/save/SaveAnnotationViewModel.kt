/*
 * Backs the screen where a captured photo gets annotations before it is saved. The user picks a
 * use case from a spinner, and its algorithm type decides the add button's label and icon, whether
 * the crop spinner shows, and how many annotation objects are allowed. Objects are created and
 * edited on per-type detail screens, and their results come back through a LiveData and are
 * replaced, appended or removed by id. Each list change rechecks the object limit and rebuilds the
 * position marks. Saving runs the photo save use case on an IO thread and then either navigates
 * back or signals the photo channel, while discarding deletes the photo file before navigating
 * back.
 */
package com.lantalor.kolekti.ui.annotation.save

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.activity.CurrentActivityProvider
import app.ui.util.ObservableListCallbacks
import app.activity.MarkColorPalette
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.DialogService
import com.lantalor.kolekti.domain.annotation.model.AnnotationEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity
import com.lantalor.kolekti.domain.annotation.usecase.UsecaseEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.SimpleWeldeVoEntity
import com.lantalor.kolekti.domain.photo.PhotoEntity
import com.lantalor.kolekti.ui.CameraBaseViewModel
import com.lantalor.kolekti.ui.annotation.model.AnnotationStatus
import com.lantalor.kolekti.ui.annotation.model.BaseAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.DiseaseAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.EmergenceAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.InsectAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.PositionBaseAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.ResultAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.WeedAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.WhiteClothAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.objectdetail.PositionWithColorParcelableListModel
import com.lantalor.kolekti.ui.annotation.save.list.AnnotationActionsViewModel
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearablePopupSpinnerViewModel
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor
import eppo.CropListUseCase
import app.photo.AnnotationResultHandler
import app.photo.PhotoFileDeleter
import app.photo.PhotoSaveUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import location.LocationService
import app.ui.DependentField
import permission.PermissionProvider
import app.annotation.AnnotationResult
import app.navigation.NavigationChannel
import timber.log.Timber
import usecase.UseCaseProvider
import app.livedata.letOrElse

class SaveAnnotationViewModel(
    dialogService: DialogService,
    permissionService: PermissionProvider,
    locationService: LocationService,
    currentActivityProvider: CurrentActivityProvider,
    usecaseProvider: UseCaseProvider,
    private val annotationRouter: AnnotationResultHandler,
    private val dismissAnnotationInteractor: PhotoFileDeleter,
    private val saveAnnotationInteractor: PhotoSaveUseCase,
    private val fetchCropWeldeVoListInteractor: CropListUseCase,
) : CameraBaseViewModel(dialogService, permissionService, locationService, currentActivityProvider) {

    val photo = ObservableField<PhotoDBEntity>()
    val path = DependentField("")
    val positionList: ObservableList<PositionWithColor> = ObservableArrayList()
    private var closeDisposable: Disposable? = null
    private var currentUsecase: UsecaseEntity? = null

    /**
     * Picking a different use case throws away the objects made for the old one; reselecting the
     * same name keeps them. The use case is looked up by name in availableUsecases.
     */
    val useCaseSpinnerViewModel = ClearablePopupSpinnerViewModel(
        useClearIndicator = false,
        onClickBehaviour = ::usecaseClicked,
        onSelectionChanged = { name: String? ->
            val currentUsecaseName = currentUsecase?.name
            val usecase = availableUsecases.first { it.name == name }
            setCurrentUsecase(usecase)
            if (name != currentUsecaseName) {
                // Clearing already fires annotationListChangedListener, but that runs with the old
                // maxObjectsCount, so the limit is rechecked again below once the new maximum is
                // known.
                annotationObjects.clear()
                updaterMaxAnnotationObjectCount()
                annotationObjectNumberChanged()
            }
        }
    )

    /**
     * A Kotlin initializer writes the backing field without calling the setter, so
     * validateAddAnnotationButton does not run here, before actionsViewModel exists.
     */
    private var isUseCaseSelected = false
        private set(value) {
            field = value
            validateAddAnnotationButton()
        }

    private var isAnnotationObjectLimitReached = false
        private set(value) {
            field = value
            validateAddAnnotationButton()
        }

    /**
     * The limit counts as reached when the list is at or above the maximum. For example, with a
     * single-object use case (max 1) and one object, 1 <= 1 disables adding, and with max 0 adding
     * is always disabled.
     */
    private fun annotationObjectNumberChanged() {
        isAnnotationObjectLimitReached = maxObjectsCount <= annotationObjects.size
        updateMarkColors()
    }

    /**
     * Button clicks from the actions list are routed back into this view model through the
     * anonymous subclass built below.
     */
    val actionsViewModel = buildActionsViewModel()
    /**
     * Holds only until a use case is chosen; updaterMaxAnnotationObjectCount then sets it to 1, 30
     * or 0.
     */
    private var maxObjectsCount: Int = SINGLE_MAX_OBJECTS

    private val availableUsecases = usecaseProvider.usecases()
    /**
     * Runs annotationObjectNumberChanged on every change to annotationObjects. It is registered in
     * init and removed in onCleared.
     */
    private val annotationListChangedListener =
        ObservableListCallbacks<BaseAnnotationObjectUIModel<*>>(::annotationObjectNumberChanged)
    private val compositeDisposable = CompositeDisposable()
    val annotationObjects: ObservableList<BaseAnnotationObjectUIModel<*>> = ObservableArrayList()
    /**
     * Opens the detail screen for a tapped object, using the current use case's algorithm type to
     * choose the destination. Without a use case, only an error is logged.
     */
    val annotationClicked: (BaseAnnotationObjectUIModel<*>) -> Unit =
        { annotationObject ->
            letOrElse(
                currentUsecase?.algorithmType,
                { algorithmType ->
                    navigateToAnnotationObject(
                        annotationObject,
                        algorithmType
                    )
                },
                { _ -> Timber.e("Null algorithmType.") }
            )
        }

    /**
     * Kept index-aligned with the crop spinner entries, since both are filled from the same fetch
     * result; the selected index reads straight from this list.
     */
    private var cropList = listOf<SimpleWeldeVoEntity>()
    var cropDisplayNameArray = arrayOf<String>()
        // Only the crop spinner entries are updated; the backing array keeps its initial value.
        set(value) {
            // Entries come from the same result that fills cropList, so entry i names cropList[i].
            cropViewModel.entries.set(value.toList())
        }
    val isCropVisible = ObservableBoolean(false)

    /**
     * The chosen crop is stored on the current use case rather than here, and
     * applyCropWeldeVoForInsects reads it at save time. A null or empty selection removes it.
     */
    val cropViewModel = ClearablePopupSpinnerViewModel(
        onSelectionChanged = {
            if (it.isNullOrEmpty()) {
                currentUsecase?.cropWeldeVo = null
            }
        },
        onSelectionChangedIndex = {
            currentUsecase?.cropWeldeVo = WeldeVoEntity.fromSimple(cropList[it])
        }
    )

    /**
     * The first four keys pair generateInstanceState with onRestoreState. The two counts are the
     * object limits for inactive and active algorithm types.
     */
    companion object {
        const val ANNOTATION_LIST_KEY = "annotationListKey"
        const val PHOTO_MODEL_KEY = "photoModelKey"
        const val USECASE_NAME_KEY = "usecaseNameKey"
        const val USECASE_TYPE_KEY = "usecaseTypeKey"

        const val SINGLE_MAX_OBJECTS = 1
        const val MULTI_MAX_OBJECTS = 30
    }

    /**
     * Spinner entries are filled before the listener is attached, and the crop fetch starts last;
     * its results arrive later on the main thread.
     */
    init {
        useCaseSpinnerViewModel.entries.set(availableUsecases.map { it.name })
        annotationObjects.addOnListChangedCallback(annotationListChangedListener)
        setupInitialCropData()
    }

    /**
     * Only insect entities receive the crop, and they get null when no use case or no crop is
     * selected.
     */
    private fun applyCropWeldeVoForInsects(annotationEntity: List<AnnotationEntity>) {
        annotationEntity.filterIsInstance<AnnotationInsectObjectEntity>()
            .forEach { it.cropWeldeVo = currentUsecase?.cropWeldeVo }
    }

    private fun buildActionsViewModel(): AnnotationActionsViewModel {
        return object : AnnotationActionsViewModel() {
            override fun onAddAnnotationObjectClick() {
                addAnnotationObject()
            }

            override fun onDeleteAnnotationClick() {
                deleteAnnotation()
            }

            override fun onSaveAndCopyAnnotationClick() {
                requestSaveAnnotationAndContinue()
            }

            override fun onSaveAnnotationClick() {
                saveAnnotation()
            }
        }
    }

    /**
     * Returns null for objects without a colour border or without positions. The callback runs
     * before the position and colour are read, so a colour it assigns shows up in the returned
     * mark; getPosition() must not be null here.
     */
    private fun buildPositionWithColorModel(
        index: Int,
        model: BaseAnnotationObjectUIModel<*>,
        executeBeforeConversion: (Int, PositionBaseAnnotationObjectUIModel<*>) -> Unit = { _, _ ->
        }
    ): PositionWithColor? {
        if (model.showColorBorder().not()) return null
        val annotationPositionWithColorModel = model as? PositionBaseAnnotationObjectUIModel<*>
            ?: return null
        executeBeforeConversion(index, annotationPositionWithColorModel)
        return PositionWithColor(
            positionInPercentage = annotationPositionWithColorModel.getPosition()!!,
            color = annotationPositionWithColorModel.color
        )
    }

    /**
     * Saving is disabled as soon as the Completable is built, not when it is subscribed, so every
     * subscriber must turn canStartSaving back on in both its success and error branches. The
     * photo must already be set, because photo.get() is dereferenced with !!.
     */
    private fun buildSaveAnnotationCompletable(): Completable {
        actionsViewModel.canStartSaving.set(false)
        val photoModel = photo.get()!!.convertToModel()
        val annotationEntityList =
            annotationObjects.map { it.toEntity() }

        applyCropWeldeVoForInsects(annotationEntityList)

        return saveAnnotationInteractor.savePhoto2(
            photoModel,
            annotationEntityList,
            currentUsecase
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The index passed on is the object's place in the input list, counting skipped items. For [A
     * without border, B, C], B gets index 1 and C gets index 2.
     */
    private fun convertAnnotationObjectsToPositionWithColor(
        annotationObjectList: List<BaseAnnotationObjectUIModel<*>>,
        executeBeforeConversion: (Int, PositionBaseAnnotationObjectUIModel<*>) -> Unit = { _, _ ->
        }
    ): List<PositionWithColor> {
        return annotationObjectList.mapIndexedNotNull { index, model ->
            if (model.showColorBorder().not()) return@mapIndexedNotNull null
            return@mapIndexedNotNull buildPositionWithColorModel(
                index,
                model,
                executeBeforeConversion
            )
        }
    }

    private fun deleteAnnotation() {
        dismissConfirmation()
    }

    /**
     * Any earlier close still running is disposed first. The navigation back with the given result
     * happens whether or not the file deletion succeeds.
     */
    internal fun dismissAndClose(result: AnnotationResult) {
        closeDisposable?.dispose()

        closeDisposable = dismissAnnotationInteractor.createDeletePhotoCompletable(path.get())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { annotationRouter.navigateBackWithResult(result) },
                {
                    Timber.e(it, "Error when deleting photo file")
                    annotationRouter.navigateBackWithResult(result)
                }
            )
    }

    /**
     * Only the delete button discards the photo, and it closes with RESULT_CANCELED; cancel just
     * hides the dialog.
     */
    private fun dismissConfirmation() {
        val cancelButton = DialogService.ButtonSettingsEntity(text = R.string.cancel)
        val okButton = DialogService.ButtonSettingsEntity(
            text = R.string.delete,
            callback = { _, _ -> dismissAndClose(AnnotationResult.RESULT_CANCELED) }
        )
        dialogService.showMessage(
            messageId = R.string.annotation_object_delete_warning,
            positiveButton = okButton,
            negativeButton = cancelButton
        )
    }

    /**
     * The new id is the last object's id plus one, or 0 for an empty list. With ids [0, 1, 4] it
     * gives 5, and with [4, 2] it gives 3, since only the last element is read.
     */
    private fun generateNewAnnotationId(): Int {
        return annotationObjects.lastOrNull()?.id?.toInt()?.inc() ?: 0
    }

    /**
     * Only these two algorithm types draw position marks over the photo; for all others
     * positionList stays empty.
     */
    private fun isAlgorithmWithPositions(): Boolean {
        return currentUsecase?.algorithmType == AnalysisType.WEED_IDENTIFICATION
                || currentUsecase?.algorithmType == AnalysisType.WHITE_CLOTH
    }

    private fun isInsectAlgorithm(algorithm: AnalysisType?): Boolean {
        return algorithm == AnalysisType.YELLOW_TRAP || algorithm == AnalysisType.PHEROMONE_TRAP
    }

    /**
     * objectModel must be the UI model class that matches algorithmType, or the cast throws. For
     * weed and white-cloth objects, the marks of every other object are passed along so the detail
     * screen can show them next to the one being edited.
     */
    internal fun navigateToAnnotationObject(
        objectModel: BaseAnnotationObjectUIModel<*>,
        algorithmType: AnalysisType
    ) {
        val mainDirection = when (algorithmType) {
            AnalysisType.DISEASE_IDENTIFICATION -> SaveAnnotationFragmentDirections.actionAnnotationSaveToDiseaseObject(
                objectModel as DiseaseAnnotationObjectUIModel
            )

            AnalysisType.WEED_IDENTIFICATION -> {
                val otherAnnotationObjectList =
                    annotationObjects.filter { it != objectModel }
                val otherAnnotationPositionWithColorList =
                    convertAnnotationObjectsToPositionWithColor(otherAnnotationObjectList)
                SaveAnnotationFragmentDirections.actionAnnotationSaveToWeedObject(
                    objectModel as WeedAnnotationObjectUIModel,
                    PositionWithColorParcelableListModel(
                        otherAnnotationPositionWithColorList
                    )
                )
            }

            AnalysisType.EMERGENCE_ANALYSIS -> SaveAnnotationFragmentDirections.actionAnnotationSaveToEmergenceObject(
                objectModel as EmergenceAnnotationObjectUIModel
            )

            AnalysisType.YELLOW_TRAP, AnalysisType.PHEROMONE_TRAP -> SaveAnnotationFragmentDirections.actionAnnotationSaveToInsectAnnotationObject(
                objectModel as InsectAnnotationObjectUIModel
            )

            AnalysisType.WHITE_CLOTH -> {
                val otherAnnotationObjectList =
                    annotationObjects.filter { it != objectModel }
                val otherAnnotationPositionWithColorList =
                    convertAnnotationObjectsToPositionWithColor(otherAnnotationObjectList)
                SaveAnnotationFragmentDirections.actionAnnotationSaveToWhiteClothAnnotationObject(
                    objectModel as WhiteClothAnnotationObjectUIModel,
                    PositionWithColorParcelableListModel(
                        otherAnnotationPositionWithColorList
                    )
                )
            }
        }

        annotationRouter.navigate(mainDirection)
    }

    /**
     * Observers already attached for this owner are removed first, so repeated setup does not
     * stack callbacks. Each value emitted then deletes the photo file and closes with RESULT_OK.
     */
    private fun observePhotoRequestFailure(lifecycleOwner: LifecycleOwner) {
        letOrElse(
            photoService,
            {
                it.getResults().removeObservers(lifecycleOwner)
                it.getResults().observe(lifecycleOwner) { dismissAndClose(AnnotationResult.RESULT_OK) }
            },
            { _ -> Timber.e("Null photoService") }
        )
    }

    /**
     * The save does not happen here: it runs from onAllPhotoPermissionGranted once the permission
     * flow finishes.
     */
    private fun requestSaveAnnotationAndContinue() {
        requestAndObserveLocationPermission(true)
    }

    /**
     * On success the screen closes with RESULT_OK. On error the button is re-enabled, the failure
     * is logged and the screen stays open.
     */
    private fun saveAnnotation() {
        buildSaveAnnotationCompletable()
            .subscribe({
                actionsViewModel.canStartSaving.set(true)
                annotationRouter.navigateBackWithResult(AnnotationResult.RESULT_OK)
            }, {
                actionsViewModel.canStartSaving.set(true)
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * After a successful save, signal() is called on photoService in place of navigating back.
     */
    private fun saveAnnotationAndContinue() {
        buildSaveAnnotationCompletable()
            .subscribe({
                actionsViewModel.canStartSaving.set(true)

                letOrElse(
                    photoService,
                    { it.signal() },
                    { _ -> Timber.e("Null photoService") }
                )
            }, {
                actionsViewModel.canStartSaving.set(true)
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Any earlier crop choice is cleared, and the crop spinner shows only for yellow and pheromone
     * traps; white cloth shares the insect label and icon but has no crop. A null or unlisted type
     * keeps the previous label and icon.
     */
    private fun setCurrentUsecase(value: UsecaseEntity?) {
        currentUsecase = value
        isUseCaseSelected = value != null
        cropViewModel.clear()
        isCropVisible.set(isInsectAlgorithm(value?.algorithmType))
        when (currentUsecase?.algorithmType) {
            AnalysisType.WEED_IDENTIFICATION -> {
                actionsViewModel.addLabel.set(R.string.add_weed)
                actionsViewModel.icon.set(R.drawable.weed_empty)
            }

            AnalysisType.DISEASE_IDENTIFICATION -> {
                actionsViewModel.addLabel.set(R.string.add_disease)
                actionsViewModel.icon.set(R.drawable.disease_emergence_empty)
            }

            AnalysisType.EMERGENCE_ANALYSIS -> {
                actionsViewModel.addLabel.set(R.string.add_emergence_analysis)
                actionsViewModel.icon.set(R.drawable.disease_emergence_empty)
            }

            AnalysisType.YELLOW_TRAP, AnalysisType.PHEROMONE_TRAP, AnalysisType.WHITE_CLOTH -> {
                actionsViewModel.addLabel.set(R.string.add_new_insect)
                actionsViewModel.icon.set(R.drawable.insect_empty)
            }

            else -> {}
        }

        actionsViewModel.algorithmType.set(value?.algorithmType)
    }

    /**
     * Every fetched crop must have a non-null primaryName. On error the failure is only logged,
     * and both crop lists stay empty.
     */
    private fun setupInitialCropData() {
        fetchCropWeldeVoListInteractor.fetchCropWeldeVoList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                cropList = result
                cropDisplayNameArray = result.map { it.primaryName!! }.toTypedArray()
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * The warning is skipped when switching cannot discard anything (no use case or no objects) or
     * when there is no other use case to pick.
     */
    private fun shouldSkipWarningDialog(): Boolean {
        return !isUseCaseSelected
                || annotationObjects.isEmpty()
                || useCaseSpinnerViewModel.entries.get().size < 2
    }

    /**
     * Each position object is recoloured by its current index, so removing the first of three
     * shifts the others from colours 1 and 2 to colours 0 and 1. positionList is then rebuilt in
     * full.
     */
    private fun updateMarkColors() {
        val positions = if (isAlgorithmWithPositions())
            convertAnnotationObjectsToPositionWithColor(annotationObjects, { index, annotationObject ->
                annotationObject.color = MarkColorPalette.colorFor(index)
            }) else emptyList()
        positionList.clear()
        positionList.addAll(positions)
    }

    /**
     * The variable id holds a list index; a match replaces the object in place, so its order and
     * colour index are kept.
     */
    private fun updateOrInsertAnnotationObject(data: BaseAnnotationObjectUIModel<*>) {
        val id = annotationObjects.indexOfFirst { it.id == data.id }
        if (id >= 0) {
            annotationObjects[id] = data
        } else {
            annotationObjects.add(data)
        }
    }

    /**
     * Used when restoring state: it sets the use case directly, shows its name in the spinner, and
     * then recomputes the limit for the restored objects.
     */
    private fun updateUseCase(usecaseEntity: UsecaseEntity) {
        setCurrentUsecase(usecaseEntity)
        useCaseSpinnerViewModel.currentSelection.set(usecaseEntity.name)
        updaterMaxAnnotationObjectCount()
        annotationObjectNumberChanged()
    }

    /**
     * Active algorithm types allow up to 30 objects and the rest allow 1; with no use case the
     * maximum is 0, which blocks adding.
     */
    private fun updaterMaxAnnotationObjectCount() {
        letOrElse(
            currentUsecase,
            {
                maxObjectsCount = if (it.algorithmType.active) MULTI_MAX_OBJECTS else SINGLE_MAX_OBJECTS
            },
            { _ ->
                maxObjectsCount = 0
                Timber.e("Null currentUsecase property.")
            }
        )
    }

    /**
     * Switching the use case clears the existing objects, so a confirmation is shown first unless
     * shouldSkipWarningDialog says nothing would be lost.
     */
    private fun usecaseClicked(showUsecasePicker: () -> Unit) {
        if (shouldSkipWarningDialog()) {
            showUsecasePicker()
        } else {
            val cancelButton = DialogService.ButtonSettingsEntity(text = R.string.cancel)
            val okButton = DialogService.ButtonSettingsEntity(
                text = R.string.ok,
                callback = { _, _ -> showUsecasePicker() }
            )
            dialogService.showMessage(
                messageId = R.string.usecase_switch_warning,
                positiveButton = okButton,
                negativeButton = cancelButton
            )
        }
    }

    /**
     * Adding is allowed only while a use case is selected and the object count is below
     * maxObjectsCount.
     */
    private fun validateAddAnnotationButton() {
        actionsViewModel.canAddAnnotations.set(isAnnotationObjectLimitReached.not() && isUseCaseSelected)
    }

    /**
     * The new object is not put into annotationObjects here. It is added only when the detail
     * screen returns SAVED through setupAnnotationObjectResultStream. Weed and white-cloth colours
     * use the current list size, which is the index the object will get when it is appended.
     */
    fun addAnnotationObject() {
        letOrElse(
            currentUsecase?.algorithmType,
            { algorithmType ->
                val annotationObject = when (algorithmType) {
                    AnalysisType.DISEASE_IDENTIFICATION -> DiseaseAnnotationObjectUIModel(
                        id = generateNewAnnotationId()
                    )

                    AnalysisType.WEED_IDENTIFICATION -> WeedAnnotationObjectUIModel(
                        id = generateNewAnnotationId(),
                        color = MarkColorPalette.colorFor(annotationObjects.size)
                    )

                    AnalysisType.EMERGENCE_ANALYSIS -> EmergenceAnnotationObjectUIModel(
                        id = generateNewAnnotationId()
                    )

                    AnalysisType.YELLOW_TRAP -> InsectAnnotationObjectUIModel(
                        id = generateNewAnnotationId(),
                        type = AnalysisType.YELLOW_TRAP
                    )

                    AnalysisType.PHEROMONE_TRAP -> InsectAnnotationObjectUIModel(
                        id = generateNewAnnotationId(),
                        type = AnalysisType.PHEROMONE_TRAP
                    )

                    AnalysisType.WHITE_CLOTH -> WhiteClothAnnotationObjectUIModel(
                        id = generateNewAnnotationId(),
                        color = MarkColorPalette.colorFor(annotationObjects.size)
                    )
                }
                navigateToAnnotationObject(annotationObject, algorithmType)
            },
            { _ -> Timber.e("Usecase is not selected, but you're trying to add new annotation object.") }
        )
    }

    /**
     * The photo is always saved. The object list, use case name and algorithm label are saved only
     * when a use case is selected, and onRestoreState needs all of them.
     */
    fun generateInstanceState(): Bundle {
        return Bundle().apply {
            putParcelable(PHOTO_MODEL_KEY, photo.get())
            if (currentUsecase != null) {
                putParcelableArrayList(ANNOTATION_LIST_KEY, ArrayList(annotationObjects))
                putString(USECASE_NAME_KEY, currentUsecase?.name)
                putString(USECASE_TYPE_KEY, currentUsecase?.algorithmType?.label)
            }
        }
    }

    override fun onAllPhotoPermissionGranted() {
        saveAnnotationAndContinue()
    }

    fun onBackPressed() {
        dismissConfirmation()
    }

    /**
     * Disposes the pending close-time deletion and the save and crop subscriptions, then detaches
     * the list listener.
     */
    override fun onCleared() {
        closeDisposable?.dispose()
        compositeDisposable.dispose()
        annotationObjects.removeOnListChangedCallback(annotationListChangedListener)
        super.onCleared()
    }

    fun onCloseClick() {
        dismissConfirmation()
    }

    override fun onNewPhoto(photo: PhotoEntity) {
        updatePhoto(PhotoDBEntity.CREATOR.fromModel(photo))
    }

    /**
     * The photo is restored first, so it survives even if the rest fails. The objects are added
     * before updateUseCase, which then recomputes the limit with the restored use case. Any
     * exception is logged and leaves the state partly restored.
     */
    fun onRestoreState(state: Bundle) {
        updatePhoto(state.getParcelable(PHOTO_MODEL_KEY))

        try {
            val usecaseName = state.getString(USECASE_NAME_KEY)
            val usecaseType = state.getString(USECASE_TYPE_KEY)
            if (usecaseName == null || usecaseType == null) return
            val algoritmType = AnalysisType.fromLabel(usecaseType)

            annotationObjects.addAll(
                state.getParcelableArrayList<BaseAnnotationObjectUIModel<*>>(ANNOTATION_LIST_KEY)!!
            )

            // The use case is rebuilt from its name and type only, not looked up in
            // availableUsecases, so a stored crop choice is not restored.
            updateUseCase(UsecaseEntity(usecaseName, algoritmType))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun setupAnnotationObjectResultStream(
        annotationObjectResultObservable: LiveData<ResultAnnotationObjectUIModel>,
        lifecycleOwner: LifecycleOwner
    ) {
        // SAVED replaces or appends by id, DELETED removes by id, and a null or other result type
        // is logged. In every case the limit and marks are rechecked afterwards.
        annotationObjectResultObservable.observe(lifecycleOwner) {
            when (it?.resultType) {
                AnnotationStatus.SAVED -> updateOrInsertAnnotationObject(it.annotationObjectUIModel)
                // Removal matches by id, as updateOrInsertAnnotationObject does: the detail screen
                // returns an edited clone.
                AnnotationStatus.DELETED -> annotationObjects.removeAll { o -> o.id == it.annotationObjectUIModel.id }
                else -> Timber.e("Not supported resultType: %s", it?.resultType)
            }
            annotationObjectNumberChanged()
        }
    }

    /**
     * The base channel setup runs first, then the observer that closes the screen when the channel
     * emits.
     */
    override fun setupPhotoStream(photoService: NavigationChannel, lifecycleOwner: LifecycleOwner) {
        super.setupPhotoStream(photoService, lifecycleOwner)
        observePhotoRequestFailure(lifecycleOwner)
    }

    /**
     * A null photo leaves an empty path, and dismissAndClose deletes whatever file this path
     * names.
     */
    fun updatePhoto(photoDBEntity: PhotoDBEntity?) {
        photo.set(photoDBEntity)
        path.set(photo.get()?.path ?: "")
    }
}

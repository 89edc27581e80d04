/*
 * Holds the gallery screen's state and its reactions to clicks. The current items, edit mode and
 * last DiffResult live together in diffModel, and each change replaces that model with one built
 * from a DiffGalleryItemsCallback, comparing the old list and mode with the new ones. Loaded
 * annotations, select or cancel actions, entering edit mode and deleting all pass through this
 * path. Observable flags set whether the delete FAB and action bar are shown. A listener that the
 * host supplies is asked to show or hide navigation as edit mode starts and ends.
 */
package com.lantalor.kolekti.ui.main.gallery

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import annotation.list.AnnotationCleaner
import annotation.list.AnnotationListLoader
import app.livedata.letOrElse
import app.ui.DependentField
import com.lantalor.kolekti.domain.gallery.AnnotationWithPhotoEntity
import com.lantalor.kolekti.ui.main.gallery.model.DiffGalleryItemModel
import com.lantalor.kolekti.ui.main.gallery.model.GalleryItemUIModel
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import routing.AnnotationRouter

class GalleryViewModel(
    fetchAnnotationsInteractor: AnnotationListLoader,
    private val deleteAnnotationsInteractor: AnnotationCleaner,
    private val router: AnnotationRouter
) : ViewModel() {

    val hasData = ObservableBoolean(false)

    val diffModel = DependentField<DiffGalleryItemModel>(DiffGalleryItemModel(editMode = false))

    val showDetailsListener: ((GalleryItemUIModel) -> Unit) = { clickedItem ->
        router.navigate(
            GalleryFragmentDirections.galleryToDetails(
                clickedItem.data.annotationId.toString(),
                clickedItem.data.algorithmType?.label
            )
        )
    }

    /**
     * Matches the stored item by annotationId. No new diff model is set here, so the selection
     * change is seen only when a later action reads isSelected.
     */
    val itemSelectedListener: ((GalleryItemUIModel) -> Unit) = { newItemState ->
        val selectedItem = diffModel.get().itemsAsMap.values.firstOrNull { it.data.annotationId == newItemState.data.annotationId }
        // The stored item is updated in place.
        selectedItem?.isSelected = newItemState.isSelected
    }

    val deleteFABRequestedVisibility = ObservableBoolean(true)

    val actionBarVisibility = ObservableBoolean(false)

    var navigationVisibilityChangeRequestListener: VisibilityRequestListener? = null

    private var compositeDisposable = CompositeDisposable()

    /**
     * diffModel, hasData and compositeDisposable are declared above this block, so they are
     * already initialized when setupItemList runs. A property that setupItemList uses and that is
     * declared below it would still be null at this point.
     */
    init {
        setupItemList(fetchAnnotationsInteractor)
    }

    /**
     * Acts only while edit mode is on. Once the FAB reports that it is hidden, navigation is
     * hidden and the action bar takes its place.
     */
    val deleteFabVisibilityListener: ((Boolean) -> Unit) = { isVisible ->
        if (isVisible.not() && diffModel.get().editMode) {
            tryToChangeNavigationComponentVisibility(false, "Null " +
                    "navigationVisibilityChangeRequestListener when deleteFAB becomes not visible.")
            actionBarVisibility.set(true)
        }
    }

    fun onDeleteClick() {
        // This step sets edit mode back to false while it removes the items, so the action bar and
        // navigation are switched back after it.
        val itemsToRemove = removeSelectedItemsFromUI()
        actionBarVisibility.set(false)

        tryToChangeNavigationComponentVisibility(true, "Null listener when clicking on Delete button.")

        // Soft-delete the annotations behind the removed items.
        val annotationsToRemove = itemsToRemove.map { it.data }
        // On error, the error is only logged and the list model is not restored, so the removed
        // items stay out of the UI.
        val disposable =
            deleteAnnotationsInteractor.deleteAnnotations(annotationsToRemove).subscribe(
                {
                    // Nothing to do here
                },
                { throwable ->
                    Timber.e(throwable, "Error while trying to delete gallery items. " +
                            "Items: $itemsToRemove")
                })
        // The subscription is disposed in onCleared together with the load stream.
        disposable.addTo(compositeDisposable)
    }

    /**
     * In order to set proper payload, model must know not only about old and new items models,
     * but also previous and new edit mode.
     */
    private fun changeAllItemsSelection(isSelected: Boolean, updatedEditMode: Boolean? = null) {
        // The old edit mode is still read from diffModel below. A switch from true to false
        // therefore makes every item differ and get a payload with the new flags.
        val editMode = updatedEditMode ?: diffModel.get().editMode
        val items = diffModel.get().itemsAsList

        // Copies keep the old list's flags intact, so the callback compares the real old and new
        // values.
        val newItemsList = items.map { it.copy(isSelected = isSelected) }
        val diffResult = DiffUtil.calculateDiff(
            DiffGalleryItemsCallback(
                diffModel.get().itemsAsList,
                newItemsList,
                diffModel.get().editMode,
                editMode
            )
        )

        diffModel.set(
            DiffGalleryItemModel(newItemsList, editMode, diffResult)
        )
    }

    private fun generateNewItemList(
        oldItems: List<GalleryItemUIModel>,
        newItems: List<AnnotationWithPhotoEntity>
    ): List<GalleryItemUIModel> {
        // Keyed by annotationId. If an id appears more than once, the later item wins.
        val oldItemsMap = oldItems.fold(mutableMapOf<Long, GalleryItemUIModel>()) { acc, next ->
            acc[next.data.annotationId] = next
            acc
        }

        // An annotation that was selected before keeps its selection after a reload. New
        // annotations start unselected.
        return newItems.map { gd ->
            GalleryItemUIModel(
                gd,
                oldItemsMap[gd.annotationId]?.isSelected ?: false
            )
        }
    }

    fun onGetStartedClick() {
        router.navigate(GalleryFragmentDirections.galleryToScouting())
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        navigationVisibilityChangeRequestListener = null
        super.onCleared()
    }

    /**
     * Returning true tells the caller that the back press was consumed by leaving edit mode.
     */
    fun onBackPressed(): Boolean {
        // This has effect only if edit mode is set.
        return if (diffModel.get().editMode) {
            startDisablingEditMode()
            changeAllItemsSelection(false, updatedEditMode = false)
            true
        } else {
            false
        }
    }

    /**
     * Edit mode off and zero selected items as two separate actions on a list model.
     */
    fun onCancelClick() {
        startDisablingEditMode()
        changeAllItemsSelection(false, updatedEditMode = false)
    }

    fun onSelectAllClick() {
        changeAllItemsSelection(true)
    }

    fun onDeleteFABClick() {
        // Entering edit mode needs data and a FAB that is meant to be visible. Any other state is
        // only logged.
        if (hasData.get() && deleteFABRequestedVisibility.get()) {
            updateEditMode(isActive = true)
            deleteFABRequestedVisibility.set(false)
        } else {
            Timber.e(
                "onDeleteFABClick when hasData: \n\t\t\t\t\t" + "${hasData.get()} and \n\t\t\t\t\tdeleteFABRequestedVisibility: ${deleteFABRequestedVisibility.get()}"
            )
        }
    }

    private fun removeSelectedItemsFromUI(): List<GalleryItemUIModel> {
        val diffModel = diffModel.get()
        // This mutable copy becomes the new list, and itemsAsList stays the old side of the diff.
        val oldItems = diffModel.itemsAsList.toMutableList()
        val selectedOldItems = oldItems.filter { it.isSelected }

        // For example, with items A, B (selected) and C, the new list is A and C, edit mode is
        // forced off, and B is returned for deletion.
        val newItems = oldItems.also { it.removeAll(selectedOldItems) }
        val newDiff = DiffUtil.calculateDiff(
            DiffGalleryItemsCallback(diffModel.itemsAsList, newItems, diffModel.editMode, false)
        )
        this.diffModel.set(
            DiffGalleryItemModel(newItems, false, newDiff)
        )

        // Return items from UI model that are marked for removal. Model is already updated and doesn't
        // contain those items.
        return selectedOldItems
    }

    private fun setupItemList(fetchAnnotationsInteractor: AnnotationListLoader) {
        val disposable =
            fetchAnnotationsInteractor.loadAnnotations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { annotationsList ->
                    val oldItemList = diffModel.get().itemsAsList
                    val newItemList = generateNewItemList(oldItemList, annotationsList)
                    var diffResult = DiffUtil.calculateDiff(
                        DiffGalleryItemsCallback(
                            oldItemList,
                            newItemList,
                            diffModel.get().editMode,
                            diffModel.get().editMode
                        )
                    )
                    DiffGalleryItemModel(newItemList, diffModel.get().editMode, diffResult)
                }
                .subscribe({
                    diffModel.set(it)

                    // hasData follows the loaded items, which gates onDeleteFABClick.
                    hasData.set(it.itemsAsMap.isNotEmpty())
                },
                    { throwable ->
                        Timber.e(throwable)
                    })

        disposable.addTo(compositeDisposable)
    }

    private fun startDisablingEditMode() {
        tryToChangeNavigationComponentVisibility(true, "Null " +
                "navigationVisibilityChangeRequestListener when disabling edit mode.")
        actionBarVisibility.set(false)
    }

    private fun tryToChangeNavigationComponentVisibility(isVisible: Boolean,
                                                         onListenerNullErrorMessage: String) {
        navigationVisibilityChangeRequestListener.letOrElse({
            it.onNavigationVisibilityChanged(isVisible)
        }
        ) {
            Timber.e(onListenerNullErrorMessage)
        }
    }

    private fun updateEditMode(isActive: Boolean) {
        val diffModel = diffModel.get()
        val items = diffModel.itemsAsList
        // Both sides get the same list, so only the edit-mode switch matters. If the mode differs,
        // every item gets a payload, and if it is equal, nothing changes.
        val newDiffResult = DiffUtil.calculateDiff(
            DiffGalleryItemsCallback(items, items, diffModel.editMode, isActive)
        )

        this.diffModel.set(diffModel.copy(editMode = isActive, diffResult = newDiffResult))
    }

    fun setupNavigationComponentVisibilityChangeStream(
        navigationComponentVisibilityChangeLiveData: LiveData<Boolean>,
        lifecycleOwner: LifecycleOwner
    ) {
        navigationComponentVisibilityChangeLiveData
            .observe(lifecycleOwner) {
                // Only true is acted on. When navigation is shown again, the FAB may reappear, and
                // false is ignored.
                if (it) {
                    deleteFABRequestedVisibility.set(true)
                }
            }
    }

    interface VisibilityRequestListener {
        fun onNavigationVisibilityChanged(isVisible: Boolean)
    }
}

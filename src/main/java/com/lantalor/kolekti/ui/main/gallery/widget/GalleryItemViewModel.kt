/*
 * Backs one gallery row for data binding. bind copies a GalleryItemUIModel into observable fields
 * and stores the click and selection callbacks. onItemClick either toggles the selection (edit
 * mode) or reports the click. A toggle reaches onSelectedChange only through the observer on
 * isSelected. Because item and the callbacks are lateinit, bind must run before any click or
 * selection change.
 */
package com.lantalor.kolekti.ui.main.gallery.widget

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lantalor.kolekti.domain.gallery.AnnotationWithPhotoEntity
import com.lantalor.kolekti.ui.main.gallery.model.GalleryItemUIModel

class GalleryItemViewModel {
    lateinit var item: AnnotationWithPhotoEntity
    lateinit var onClick: ((GalleryItemUIModel) -> Unit)
    lateinit var onSelectedChange: ((GalleryItemUIModel) -> Unit)

    /**
     * The callback reads item and onSelectedChange only when it fires, so building it before bind
     * is fine; it is attached at the end of bind.
     */
    private var isSelectedObserver: Observable.OnPropertyChangedCallback = buildIsSelectedObserver()

    private val title: ObservableField<String?> = ObservableField("")
    private val subtitle: ObservableField<String?> = ObservableField("")
    private val imageUrl: ObservableField<String> = ObservableField("")
    private val isSyncDone: ObservableField<Boolean> = ObservableField(false)
    private val noSubtitle = ObservableBoolean(true)
    private val editMode = ObservableBoolean(false)
    private val isSelected = ObservableBoolean(false)

    fun getImageUrl() = imageUrl
    fun getTitle() = title
    fun getNoSubtitle() = noSubtitle
    fun isSyncDone() = isSyncDone
    fun getSubtitle() = subtitle
    fun getEditMode() = editMode
    fun isSelected() = isSelected

    fun bind(
        item: GalleryItemUIModel,
        onItemClick: ((GalleryItemUIModel) -> Unit),
        onItemSelected: ((GalleryItemUIModel) -> Unit),
        editMode: Boolean
    ) {
        // Detach the observer while binding so that restoring the state does not report a selection change
        this.isSelected.removeOnPropertyChangedCallback(isSelectedObserver)

        this.item = item.data
        this.imageUrl.set(item.data.imageUrl)
        this.isSyncDone.set(item.data.isSynced)
        // ObservableBoolean notifies only when the value actually changes, and the observer is
        // detached at this point, so a recycled row keeps its previous listener quiet.
        this.isSelected.set(item.isSelected)
        this.onClick = onItemClick
        this.onSelectedChange = onItemSelected
        setupText(item.data.translation, item.data.latinName)
        this.editMode.set(editMode)

        this.isSelected.addOnPropertyChangedCallback(isSelectedObserver)
    }

    fun onItemClick() {
        if (editMode.get()) {
            // In edit mode a click only flips the flag. The attached observer then calls
            // onSelectedChange with the new state.
            isSelected.set(!isSelected.get())
        } else {
            // Builds a fresh model from the bound entity and the current flag, not from the model
            // passed to bind.
            onClick.invoke(
                GalleryItemUIModel(data = item, isSelected = isSelected.get())
            )
        }
    }

    private fun buildIsSelectedObserver(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onSelectedChange(
                    GalleryItemUIModel(data = item, isSelected = isSelected().get())
                )
            }
        }
    }

    /**
     * For example, primary "" or null with secondary "S" gives title "S" and no subtitle. Primary
     * "P" with secondary null gives title "P", and noSubtitle becomes true.
     */
    private fun setupText(primaryName: String?, secondaryName: String?) {
        if (secondaryName != null && TextUtils.isEmpty(primaryName)) {
            title.set(secondaryName)
            subtitle.set(null)
        } else {
            title.set(primaryName)
            subtitle.set(secondaryName)
        }
        noSubtitle.set(TextUtils.isEmpty(subtitle.get()))
    }
}

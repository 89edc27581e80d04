/*
 * Works out for DiffUtil how one gallery list changed into another. Items are matched by
 * annotation and image, and it reports the edit mode, sync state and selection that each changed
 * cell needs. The view model builds a new callback for every list or edit-mode change.
 */
package com.lantalor.kolekti.ui.main.gallery

import androidx.recyclerview.widget.DiffUtil
import com.lantalor.kolekti.ui.main.gallery.model.GalleryItemUIModel
import state.ViewState

class DiffGalleryItemsCallback(
    private val oldList: List<GalleryItemUIModel>,
    private val newList: List<GalleryItemUIModel>,
    private val oldEditMode: Boolean,
    private val newEditMode: Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // If an annotation keeps its id but its image URL changes, the item counts as removed and
        // inserted rather than changed.
        return oldItem.data.annotationId == newItem.data.annotationId &&
                oldItem.data.imageUrl == newItem.data.imageUrl
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // A change of edit mode marks every matched item as changed. For example, going from false
        // to true gives each cell a FlagState payload, even when no item differs.
        return (oldEditMode == newEditMode)
                && (oldItem.data.isSynced == newItem.data.isSynced)
                && (oldItem.isSelected == newItem.isSelected)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return newList[newItemPosition].run {
            ViewState.FlagState(data.isSynced, isSelected, newEditMode)
        }
    }
}

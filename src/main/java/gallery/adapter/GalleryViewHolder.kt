/*
 * Wraps a gallery item binding and forwards the full bind and the partial state updates to the
 * binding's view model and its observable fields.
 */
package gallery.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.GalleryItemBinding
import com.lantalor.kolekti.ui.main.gallery.model.GalleryItemUIModel

class GalleryViewHolder(private val binding: GalleryItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(
        item: GalleryItemUIModel,
        onItemClick: (GalleryItemUIModel) -> Unit,
        onItemSelected: (GalleryItemUIModel) -> Unit,
        editMode: Boolean
    ) {
        // The ?. calls make this and the setters below do nothing when the binding has no view
        // model.
        binding.viewModel?.bind(item, onItemClick, onItemSelected, editMode)
    }

    fun executePendingBindings() {
        binding.executePendingBindings()
    }

    fun setSyncDone() {
        binding.viewModel?.isSyncDone()?.set(true)
    }

    fun setEditMode(enabled: Boolean) {
        binding.viewModel?.getEditMode()?.set(enabled)
    }

    fun setSelected(selected: Boolean) {
        binding.viewModel?.isSelected()?.set(selected)
    }
}

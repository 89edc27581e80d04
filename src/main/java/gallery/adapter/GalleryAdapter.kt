/*
 * RecyclerView adapter that binds gallery items through each holder's view model and applies
 * payload updates without a full rebind. The items, the click and selection callbacks and the edit
 * mode flag are set from outside. Both callbacks are lateinit and must be set before the first
 * bind. setItems and setEditMode do not notify the adapter, so the caller has to trigger the
 * refresh.
 */
package gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GalleryItemBinding
import com.lantalor.kolekti.ui.main.gallery.model.GalleryItemUIModel
import com.lantalor.kolekti.ui.main.gallery.widget.GalleryItemViewModel
import state.ViewState.FlagState
import state.ViewState.ToggleState

class GalleryAdapter : RecyclerView.Adapter<GalleryViewHolder>() {

    private val items = mutableListOf<GalleryItemUIModel>()

    private lateinit var onItemClick: (GalleryItemUIModel) -> Unit
    private lateinit var onItemSelected: (GalleryItemUIModel) -> Unit

    private var editMode = false

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // The edit mode flag read here is the one current at bind time, so later setEditMode calls
        // reach already bound rows only through a ToggleState or FlagState payload.
        holder.bindItem(items[position], onItemClick, onItemSelected, editMode)
        holder.executePendingBindings()
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads, the base implementation falls back to the two-argument overload
            // for a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and a payload of any other type does nothing.
            when (val data = payloads[0]) {
                is FlagState -> {
                    holder.setSelected(data.isSelected)
                    holder.setEditMode(data.isEditMode)
                    if (data.isSyncDone) {
                        holder.setSyncDone()
                    } else {
                        // When sync is not done, the method returns before the immediate
                        // executePendingBindings, although selection and edit mode are already
                        // set.
                        return
                    }
                }
                is ToggleState -> {
                    holder.setEditMode(data.enabled)
                }
                else -> return
            }
            holder.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder(
            GalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // Each holder gets its own view model, which the holder's setters then update.
                viewModel = GalleryItemViewModel()
            }
        )
    }

    fun setEditMode(mode: Boolean) {
        editMode = mode
    }

    fun setItems(newItems: List<GalleryItemUIModel>) {
        this.items.clear()
        this.items.addAll(newItems)
    }

    fun setOnItemClick(callback: (GalleryItemUIModel) -> Unit) {
        this.onItemClick = callback
    }

    fun setOnItemSelected(callback: (GalleryItemUIModel) -> Unit) {
        this.onItemSelected = callback
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // RecyclerView uses these ids as stable ids only after setHasStableIds(true) is called.
        return items[position].data.annotationId
    }
}

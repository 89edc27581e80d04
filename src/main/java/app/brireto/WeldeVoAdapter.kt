/*
 * Shows EPPO code entities in a RecyclerView and keeps at most one selected position, reporting
 * each change of it to a CheckedItemListener. View holders report checkbox changes back through
 * onItemCheckedChange, which updates selectedPosition and asks the previously selected row to
 * rebind with a true payload so only its checked state is reset.
 */
package app.brireto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WeldeVoItemBinding
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.ui.annotation.selecteppocode.widget.WeldeVoItemViewModel

/**
 * Adapter managing the list of EPPO codes. At most one item can
 * be selected at a time.
 */
class WeldeVoAdapter : RecyclerView.Adapter<WeldeVoViewHolder>(), WeldeVoViewHolder.OnItemCheckedListener {
    private var items: List<WeldeVoEntity>? = null

    override fun getItemCount(): Int {
        // Before setItems is first called, items is null and the list is treated as empty.
        return if (items != null) items!!.size else 0
    }

    /**
     * Sets the underlying dataset.
     *
     * @param items the new EPPO code list.
     */
    fun setItems(items: List<WeldeVoEntity>) {
        this.items = items
        // A new dataset drops the selection, and the listener hears null before the rows redraw.
        selectedPosition = null
        listener?.onSelectedItemChange(null)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WeldeVoViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val itemViewModel = WeldeVoItemViewModel()
        val binding = WeldeVoItemBinding.inflate(layoutInflater, viewGroup, false)
        // The view model must be on the binding before the holder is built, because the holder
        // registers its checked callback in its init block.
        binding.viewModel = itemViewModel
        val viewHolder = WeldeVoViewHolder(binding)
        viewHolder.setOnItemCheckedListener(this)
        return viewHolder
    }

    fun setListener(listener: CheckedItemListener) {
        this.listener = listener
    }

    private var selectedPosition: Int? = null

    override fun onBindViewHolder(viewHolder: WeldeVoViewHolder, position: Int) {
        val itemViewModel = items?.get(position)
        if (itemViewModel != null) {
            bindItem(itemViewModel, viewHolder, selectedPosition == position, false)
        } else {
            timber.log.Timber.e("Null item model.")
        }
    }

    override fun onBindViewHolder(holder2: WeldeVoViewHolder, position: Int, payloads: MutableList<Any>) {
        // A true first payload, as sent from onItemCheckedChange, means only the checked state is
        // updated; an empty or other payload list also rebinds the entity.
        val fullRefresh = payloads.isNotEmpty() && payloads[0] is Boolean && payloads[0] as Boolean
        val itemViewModel = items?.get(position)
        if (itemViewModel != null) {
            bindItem(itemViewModel, holder2, selectedPosition == position, fullRefresh)
        } else {
            timber.log.Timber.e("Null item model.")
        }
    }

    private fun bindItem(entity: WeldeVoEntity, viewHolder: WeldeVoViewHolder, isSelected: Boolean, fullRefresh: Boolean ) {
        viewHolder.setChecked(isSelected)
        if (!fullRefresh) {
            viewHolder.bindEntity(entity)
        }
        viewHolder.executePendingBindings()
    }


    private var listener: CheckedItemListener? = null

    /**
     * Listener updating the selected item. At most one item can be selected at a time.
     */
    override fun onItemCheckedChange(checked: Boolean, position: Int) {
        // Example: with row 2 selected, checking row 5 sets selectedPosition to 5, rebinds row 2
        // with payload true and reports 5; that rebind unchecks row 2, whose callback (false, 2)
        // matches neither branch.
        if (checked && (selectedPosition == null || selectedPosition != position)) {
            val previousSelectedPosition = selectedPosition
            selectedPosition = position
            if (previousSelectedPosition != null) {
                notifyItemChanged(previousSelectedPosition, true)
            }
            listener?.onSelectedItemChange(selectedPosition)
        } else if (selectedPosition != null && selectedPosition == position && !checked) {
            selectedPosition = null
            listener?.onSelectedItemChange(selectedPosition)
        }
    }

}

/*
 * Feeds a RecyclerView with one row per annotation object plus a single actions row at the end.
 * Callers hand in the items, the selection callback, the filter text and the actions view model.
 * onCreateViewHolder gives each row type a binding with its view model. onBindViewHolder pushes
 * the current item, callback and filter into object rows, or just refreshes the actions row. The
 * callback and the actions view model must be set before the list first creates rows.
 */
package app.annotation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.activity.MarkColorPalette
import app.databinding.AbstractAnnotationObjectBinding
import app.databinding.AnnotationActionsItemBinding
import app.livedata.letOrElse
import logging.Logger
import com.lantalor.kolekti.ui.annotation.model.BaseAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.save.list.AnnotationActionsViewModel
import com.lantalor.kolekti.ui.annotation.save.list.AnnotationObjectViewModel

class AnnotationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_OBJECT = 0
        private const val VIEW_TYPE_ACTIONS = 1
    }

    private val items = mutableListOf<BaseAnnotationObjectUIModel<*>>()

    /**
     * lateinit: binding any object row before setItemSelectedCallback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemSelected: (BaseAnnotationObjectUIModel<*>) -> Unit
    private var filterText: String? = null
    /**
     * Read only when the actions row is created, so a later change does not reach an actions row
     * that already exists.
     */
    private var actionsViewModel: AnnotationActionsViewModel? = null

    /**
     * Refreshes only while a filter text is set. With a null filter, setFilterText does not notify
     * the view.
     */
    private fun notifyIfFiltering() {
        if (filterText != null) {
            notifyDataSetChanged()
        }
    }

    fun setActionsViewModel(actionsViewModel: AnnotationActionsViewModel?) {
        this.actionsViewModel = actionsViewModel
    }

    fun setFilterText(filterText: String?) {
        this.filterText = filterText
        notifyIfFiltering()
    }

    fun setItems(data: List<BaseAnnotationObjectUIModel<*>>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setItemSelectedCallback(callback: (BaseAnnotationObjectUIModel<*>) -> Unit) {
        onItemSelected = callback
    }

    // One extra row at the end holds the actions
    override fun getItemCount(): Int = items.size + 1

    /**
     * Example: with 3 items, positions 0 to 2 are objects and position 3 is the actions row; with
     * no items, position 0 is the actions row.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) {
        VIEW_TYPE_OBJECT
    } else {
        VIEW_TYPE_ACTIONS
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The color comes from the list position, so it follows the row's place in the list, not
        // the item itself.
        if (getItemViewType(position) == VIEW_TYPE_OBJECT) {
            (viewHolder as ObjectViewHolder).bind(
                item = items[position],
                onItemSelected = onItemSelected,
                filterText = filterText,
                position = MarkColorPalette.colorFor(position)
            )
        } else {
            (viewHolder as ActionsViewHolder).refresh()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == VIEW_TYPE_ACTIONS) {
            val binding = AnnotationActionsItemBinding.inflate(inflater, parent, false).apply {
                // If no view model has been set yet, the actions binding is left without one and
                // only a log entry is written.
                actionsViewModel.letOrElse(
                    {
                        viewModel = it
                    },
                    {
                        Logger.log("Null AnnotationActionsViewModel")
                    }
                )
            }

            ActionsViewHolder(binding)
        } else {
            val binding = AbstractAnnotationObjectBinding.inflate(inflater, parent, false).apply {
                viewModel = AnnotationObjectViewModel()
            }

            ObjectViewHolder(binding)
        }
    }
}

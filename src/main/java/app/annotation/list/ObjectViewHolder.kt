/*
 * Binds one annotation object row by forwarding the item, selection callback, filter text and
 * color value to the binding's view model.
 */
package app.annotation.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAnnotationObjectBinding
import com.lantalor.kolekti.ui.annotation.model.BaseAnnotationObjectUIModel

class ObjectViewHolder(
    private val binding: AbstractAnnotationObjectBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: BaseAnnotationObjectUIModel<*>,
        onItemSelected: (BaseAnnotationObjectUIModel<*>) -> Unit,
        filterText: String?,
        position: Int
    ) {
        binding.viewModel?.bind(item, onItemSelected, filterText, position)
        // Applies the binding right away so a recycled row does not show the previous item.
        binding.executePendingBindings()
    }
}

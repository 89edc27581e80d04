/*
 * Holds the trailing actions row and lets the adapter flush its pending data-binding changes on
 * each bind.
 */
package app.annotation.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AnnotationActionsItemBinding

class ActionsViewHolder(
    private val binding: AnnotationActionsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun refresh() {
        binding.executePendingBindings()
    }
}

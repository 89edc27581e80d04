/*
 * Binds one statistics entity to a row through the binding's view model, then applies the binding
 * at once rather than on the next frame.
 */
package app.statistics2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatisticItemBinding
import com.lantalor.kolekti.domain.statistics.StatisticsEntity

class StatisticViewHolder(private val binding: StatisticItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(entity: StatisticsEntity) {
        binding.model?.bind(entity)
        binding.executePendingBindings()
    }
}

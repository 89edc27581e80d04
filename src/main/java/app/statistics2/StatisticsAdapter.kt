/*
 * Shows a list of statistics entities in a RecyclerView, creating one data-bound row per view
 * holder and handing it the entity at each position.
 */
package app.statistics2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatisticItemBinding
import com.lantalor.kolekti.domain.statistics.StatisticsEntity
import com.lantalor.kolekti.ui.main.settings.statistics.widget.StatisticItemViewModel

class StatisticsAdapter :
    RecyclerView.Adapter<StatisticViewHolder>() {

    private val items: MutableList<StatisticsEntity> =
        ArrayList()

    /**
     * The list is copied into the adapter's own storage, so later changes to the caller's list do
     * not show. Every call redraws all rows.
     */
    fun setItems(items: List<StatisticsEntity>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StatisticViewHolder {
        val binding = StatisticItemBinding.inflate(
            LayoutInflater.from(viewGroup.getContext()),
            viewGroup,
            false
        )
        // Each holder gets its own view model, which is reused whenever the row is recycled for
        // another position.
        binding.model = StatisticItemViewModel()
        return StatisticViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: StatisticViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

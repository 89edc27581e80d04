/*
 * Wraps one inflated country row. It passes each country and its selection flag to the row's
 * binding view model.
 */
package countrylist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding
import com.lantalor.kolekti.domain.country.CountryEntity

class CountryViewHolder(
        val binding: CountryItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CountryEntity) {
        binding.viewModel?.bind(item)
        binding.executePendingBindings()
    }

    fun setSelectedState(isSelected: Boolean?) {
        // A null flag leaves the current state untouched.
        isSelected?.let { binding.viewModel!!.isSelected.set(it) }
    }
}

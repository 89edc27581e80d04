/*
 * Shows a list of countries in a RecyclerView and highlights the row equal to the selected
 * country. The listener must be set before any rows are created, because each row's view model
 * takes it when created. setCountries replaces all data, while setSelectedCountry refreshes only
 * the old and new highlighted rows.
 */
package countrylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.ui.login.country.list.widget.CountryItemViewModel

class CountryListAdapter : RecyclerView.Adapter<CountryViewHolder>() {

    private var countries: MutableList<CountryEntity> = mutableListOf()
    /**
     * Read in onCreateViewHolder, so it must be set first or row creation throws.
     */
    private lateinit var onItemSelected: (CountryEntity) -> Unit
    private var selectedCountry: CountryEntity? = null
    private var selectedPosition: Int? = null

    override fun onBindViewHolder(viewHolder: CountryViewHolder, position: Int) {
        countries[position].let { country ->
            viewHolder.bind(country)
            // Equality, not the stored position, decides the highlight.
            viewHolder.setSelectedState(country == selectedCountry)
        }
    }

    fun setOnItemSelectedListener(listener: (CountryEntity) -> Unit) {
        onItemSelected = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CountryViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val viewModel = CountryItemViewModel(onItemSelected)
        val binding = CountryItemBinding.inflate(inflater, viewGroup, false)

        binding.viewModel = viewModel
        return CountryViewHolder(binding)
    }

    override fun getItemCount() = countries.size

    fun setCountries(countries: List<CountryEntity>) {
        this.countries.clear()
        this.countries.addAll(countries)
        notifyDataSetChanged()
    }

    fun setSelectedCountry(country: CountryEntity?) {
        selectedCountry = country
        val newSelectedPosition = country?.let { countries.indexOf(country) }

        // Refreshing the previous row first clears its highlight. A null country does this without
        // storing a new position.
        selectedPosition?.let { notifyItemChanged(it) }
        newSelectedPosition?.let {
            selectedPosition = it
            notifyItemChanged(it)
        }
    }
}

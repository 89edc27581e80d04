/*
 * Extends RecyclerView with vertical dividers and a CountryListAdapter that it creates itself,
 * then forwards the click listener, the selected country and the item list straight to that
 * adapter.
 */
package com.lantalor.kolekti.ui.login.country.list.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.lantalor.kolekti.domain.country.CountryEntity
import countrylist.CountryListAdapter

class CountryRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val adapter = CountryListAdapter()

    init {
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // The explicit setAdapter call is needed because, inside this class, the name adapter
        // refers to the private property rather than RecyclerView's adapter accessor.
        setAdapter(adapter)
    }

    fun setOnItemClickListener(listener: (CountryEntity) -> Unit) {
        adapter.setOnItemSelectedListener(listener)
    }

    fun setSelectedCountry(country: CountryEntity?) {
        adapter.setSelectedCountry(country)
    }

    fun setItems(data: List<CountryEntity>) {
        adapter.setCountries(data)
    }
}

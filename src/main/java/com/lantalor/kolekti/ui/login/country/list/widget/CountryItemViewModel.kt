/*
 * Keeps one country row's bindable state: bind stores the country and shows its name, and onClick
 * passes that stored country to the listener, so bind must run first.
 */
package com.lantalor.kolekti.ui.login.country.list.widget

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lantalor.kolekti.domain.country.CountryEntity

class CountryItemViewModel(val onClickListener: (CountryEntity) -> Unit) {
    private lateinit var item: CountryEntity

    val isSelected = ObservableBoolean(false)
    val name = ObservableField("")

    fun bind(country: CountryEntity) {
        item = country
        name.set(country.name)
    }

    fun onClick() {
        onClickListener(item)
    }
}

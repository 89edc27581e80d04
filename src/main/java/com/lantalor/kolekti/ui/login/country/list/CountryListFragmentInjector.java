/*
 * Assigns the given view model factory to a CountryListFragment's viewModelFactory field,
 * replacing any value set earlier.
 */
package com.lantalor.kolekti.ui.login.country.list;

import androidx.lifecycle.ViewModelProvider;

public final class CountryListFragmentInjector {
  public static void injectViewModelFactory(CountryListFragment countryListFragment, ViewModelProvider.Factory factory) {
    countryListFragment.viewModelFactory = factory;
  }
}

/*
 * Stores the supplied view model factory on a CountrySelectFragment by direct field assignment,
 * replacing the previous value.
 */
package com.lantalor.kolekti.ui.login.country;

import androidx.lifecycle.ViewModelProvider;

public final class CountrySelectFragmentInjector {
  public static void injectViewModelFactory(CountrySelectFragment countrySelectFragment, ViewModelProvider.Factory factory) {
    countrySelectFragment.viewModelFactory = factory;
  }
}

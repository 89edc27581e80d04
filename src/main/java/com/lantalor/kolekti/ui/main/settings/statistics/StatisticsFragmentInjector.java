/*
 * Writes the given ViewModelProvider.Factory into the viewModelFactory field of a
 * StatisticsFragment.
 */
package com.lantalor.kolekti.ui.main.settings.statistics;

import androidx.lifecycle.ViewModelProvider;

public final class StatisticsFragmentInjector {

  public static void injectViewModelFactory(StatisticsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

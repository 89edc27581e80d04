/*
 * Writes the given ViewModelProvider.Factory into the viewModelFactory field of a
 * SettingsFragment.
 */
package com.lantalor.kolekti.ui.main.settings;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsFragmentInjector {

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

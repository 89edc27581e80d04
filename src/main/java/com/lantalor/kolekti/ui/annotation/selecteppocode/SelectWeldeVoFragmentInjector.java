/*
 * Sets the view model factory field on a SelectWeldeVoFragment, replacing whatever value the field
 * held before.
 */
package com.lantalor.kolekti.ui.annotation.selecteppocode;

import androidx.lifecycle.ViewModelProvider;

public final class SelectWeldeVoFragmentInjector {
  public static void injectViewModelFactory(
      SelectWeldeVoFragment selectWeldeVoFragment, ViewModelProvider.Factory factory) {
    selectWeldeVoFragment.viewModelFactory = factory;
  }
}

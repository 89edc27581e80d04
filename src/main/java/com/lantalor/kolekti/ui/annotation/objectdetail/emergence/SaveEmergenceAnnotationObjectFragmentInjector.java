package com.lantalor.kolekti.ui.annotation.objectdetail.emergence;

import androidx.lifecycle.ViewModelProvider;

/**
 * Assigns the given ViewModelProvider.Factory to the fragment's viewModelFactory field,
 * overwriting any earlier value, and does nothing else.
 */
public final class SaveEmergenceAnnotationObjectFragmentInjector {
  public static void injectViewModelFactory(SaveEmergenceAnnotationObjectFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}

/*
 * Assigns the given ViewModelProvider.Factory to the fragment's viewModelFactory field, replacing
 * any earlier value, and does nothing else.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.disease;

import androidx.lifecycle.ViewModelProvider;

public final class SaveDiseaseAnnotationObjectFragmentInjector {
  public static void injectViewModelFactory(SaveDiseaseAnnotationObjectFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}

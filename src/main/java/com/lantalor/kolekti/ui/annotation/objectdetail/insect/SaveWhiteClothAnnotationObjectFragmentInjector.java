/*
 * Gives a fragment its ViewModelProvider.Factory by writing directly to the fragment's
 * viewModelFactory field.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect;

import androidx.lifecycle.ViewModelProvider;

public final class SaveWhiteClothAnnotationObjectFragmentInjector {
  public static void injectViewModelFactory(SaveWhiteClothAnnotationObjectFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}

/*
 * Assigns the ViewModelProvider.Factory into a SaveWeedAnnotationObjectFragment field through one
 * static method; calling it again replaces the earlier factory.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.weed;

import androidx.lifecycle.ViewModelProvider;

public final class SaveWeedAnnotationObjectFragmentInjector {
  /**
   * Writes the field directly with no null check, so viewModelFactory must stay visible to this
   * package.
   */
  public static void injectViewModelFactory(SaveWeedAnnotationObjectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

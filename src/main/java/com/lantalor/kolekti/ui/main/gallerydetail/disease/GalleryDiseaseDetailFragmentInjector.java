/*
 * Gives a GalleryDiseaseDetailFragment its ViewModelProvider.Factory through one static setter,
 * which must share the fragment's package to reach the field.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.disease;

import androidx.lifecycle.ViewModelProvider;

public final class GalleryDiseaseDetailFragmentInjector {
  /**
   * Writes the field directly and overwrites any earlier factory without a null check.
   */
  public static void injectViewModelFactory(GalleryDiseaseDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}

/*
 * Gives a GalleryEmergenceDetailFragment its ViewModelProvider.Factory through one static setter,
 * which must share the fragment's package to reach the field.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.emergence;

import androidx.lifecycle.ViewModelProvider;

public final class GalleryEmergenceDetailFragmentInjector {
  /**
   * Writes the field directly and overwrites any earlier factory without a null check.
   */
  public static void injectViewModelFactory(GalleryEmergenceDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}

/*
 * Gives a GalleryEmptyDetailFragment its ViewModelProvider.Factory through one static setter,
 * which must share the fragment's package to reach the field.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.empty;

import androidx.lifecycle.ViewModelProvider;

public final class GalleryEmptyDetailFragmentInjector {
  /**
   * Writes the field directly and overwrites any earlier factory without a null check.
   */
  public static void injectViewModelFactory(GalleryEmptyDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}

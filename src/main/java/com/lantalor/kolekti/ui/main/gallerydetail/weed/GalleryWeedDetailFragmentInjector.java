/*
 * Gives a GalleryWeedDetailFragment its ViewModelProvider.Factory through one static setter, which
 * must share the fragment's package to reach the field.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.weed;

import androidx.lifecycle.ViewModelProvider;

public final class GalleryWeedDetailFragmentInjector {
  /**
   * Writes the field directly and overwrites any earlier factory without a null check.
   */
  public static void injectViewModelFactory(GalleryWeedDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}

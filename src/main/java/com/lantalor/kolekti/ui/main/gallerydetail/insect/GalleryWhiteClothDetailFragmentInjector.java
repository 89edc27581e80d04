/*
 * Gives a GalleryWhiteClothDetailFragment its view model factory. With no import, that fragment
 * class must live in this same insect package.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.insect;

import androidx.lifecycle.ViewModelProvider;

public final class GalleryWhiteClothDetailFragmentInjector {
  /**
   * Writes the field directly and overwrites any earlier factory without a null check.
   */
  public static void injectViewModelFactory(GalleryWhiteClothDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}

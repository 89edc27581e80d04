/*
 * Places the injected view model factory into a GalleryFragment's viewModelFactory field,
 * replacing any earlier value.
 */
package com.lantalor.kolekti.ui.main.gallery;

import androidx.lifecycle.ViewModelProvider;

public final class GalleryFragmentInjector {
  public static void injectViewModelFactory(GalleryFragment galleryFragment, ViewModelProvider.Factory factory) {
    galleryFragment.viewModelFactory = factory;
  }
}

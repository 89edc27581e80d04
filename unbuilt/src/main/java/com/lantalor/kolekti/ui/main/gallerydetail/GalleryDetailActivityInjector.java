package com.lantalor.kolekti.ui.main.gallerydetail;

import androidx.fragment.app.Fragment;

import x7.c_2;

public final class GalleryDetailActivityInjector {

  /**
   * Writes the field directly, so dispatchingAndroidInjector must stay visible to this package.
   */
  public static void injectFragmentInjector(GalleryDetailActivity instance,
      c_2<Fragment> fragmentInjector) {
    instance.dispatchingAndroidInjector = fragmentInjector;
  }
}

/*
 * Assigns the given DispatchingAndroidInjector directly into the dispatchingAndroidInjector field
 * of a GalleryDetailActivity instance.
 */
package com.lantalor.kolekti.ui.main.gallerydetail;

import dagger.android.DispatchingAndroidInjector;

public final class GalleryDetailActivityInjector {

  public static void injectDispatchingAndroidInjector(GalleryDetailActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}

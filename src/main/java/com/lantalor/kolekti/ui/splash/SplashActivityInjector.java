/*
 * Supplies a SplashActivity with a DispatchingAndroidInjector and a ViewModelProvider.Factory, one
 * static setter each. The fields they write must stay visible within this package, and the two
 * calls can run in either order.
 */
package com.lantalor.kolekti.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class SplashActivityInjector {
  /**
   * Both setters write fields directly and replace any earlier value. Neither checks its argument
   * for null.
   */
  public static void injectDispatchingAndroidInjector(SplashActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(SplashActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}

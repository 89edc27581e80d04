/*
 * Assigns the given DispatchingAndroidInjector directly into the dispatchingAndroidInjector field
 * of a StatisticsActivity instance.
 */
package com.lantalor.kolekti.ui.main.settings.statistics;

import dagger.android.DispatchingAndroidInjector;

public final class StatisticsActivityInjector {

  public static void injectDispatchingAndroidInjector(StatisticsActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}

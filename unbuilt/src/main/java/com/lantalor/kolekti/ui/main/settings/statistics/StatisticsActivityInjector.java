package com.lantalor.kolekti.ui.main.settings.statistics;

import androidx.fragment.app.Fragment;

import x7.c_2;

public final class StatisticsActivityInjector {

  public static void injectFragmentInjector(StatisticsActivity instance,
      c_2<Fragment> fragmentInjector) {
    // Writes the field directly, so dispatchingAndroidInjector must stay visible to this package.
    instance.dispatchingAndroidInjector = fragmentInjector;
  }
}

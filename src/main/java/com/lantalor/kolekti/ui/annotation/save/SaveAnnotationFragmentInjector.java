/*
 * Hands a SaveAnnotationFragment its ViewModelProvider.Factory and LocationService through two
 * static setters. Each setter writes a field the fragment must leave at least package-visible, and
 * the two calls can run in either order.
 */
package com.lantalor.kolekti.ui.annotation.save;

import androidx.lifecycle.ViewModelProvider;

import location.LocationService;

/**
 * Sets fragment fields directly with no null checks. A second call overwrites the earlier value.
 */
public final class SaveAnnotationFragmentInjector {
  public static void injectViewModelFactory(SaveAnnotationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocationService(SaveAnnotationFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}

/*
 * Hands a ScoutingFragment its ViewModelProvider.Factory and LocationService through two
 * independent static setters. The setters reach those fields only because they share the
 * fragment's package.
 */
package com.lantalor.kolekti.ui.main.scouting;

import androidx.lifecycle.ViewModelProvider;

import location.LocationService;

/**
 * Sets fragment fields directly with no null checks. A second call overwrites the earlier value.
 */
public final class ScoutingFragmentInjector {
  public static void injectViewModelFactory(ScoutingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocationService(ScoutingFragment instance, LocationService locationService) {
    instance.locationService = locationService;
  }
}

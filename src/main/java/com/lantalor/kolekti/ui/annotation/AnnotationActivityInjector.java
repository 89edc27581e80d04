/*
 * Assigns dependencies into an AnnotationActivity's fields, one static method per field. The
 * methods make no calls to one another and need no particular order. None checks for null, so a
 * null argument is stored as given.
 */
package com.lantalor.kolekti.ui.annotation;

import app.navigation.NavigationChannel;
import app.storage.FileStorageRepository;
import app.ui.util.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

import location.LocationService;

public final class AnnotationActivityInjector {
  /**
   * Each setter writes the field directly and replaces any earlier value, so the fields must stay
   * visible to this package.
   */
  public static void injectDispatchingAndroidInjector(AnnotationActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectFragmentNavigator(AnnotationActivity instance, ViewModelFactory fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectPhotoPublisherService(AnnotationActivity instance,
      NavigationChannel photoPublisherService) {
    instance.photoPublisherService = photoPublisherService;
  }

  public static void injectFileStorageRepository(AnnotationActivity instance,
      FileStorageRepository fileStorageRepository) {
    instance.fileStorageRepository = fileStorageRepository;
  }

  /**
   * Stores the reference passed in, not a copy, like the other four setters.
   */
  public static void injectLocationService(AnnotationActivity instance, LocationService locationService) {
    instance.locationService = locationService;
  }
}

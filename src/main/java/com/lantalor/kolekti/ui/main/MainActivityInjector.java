/*
 * Fills five MainActivity fields from outside the class, one static setter per dependency: the
 * Android injector, a navigation channel, a location service, an annotation router and a file
 * storage repository. No setter reads another field, so the calls may come in any order.
 */
package com.lantalor.kolekti.ui.main;

import app.navigation.NavigationChannel;
import app.storage.FileStorageRepository;

import dagger.android.DispatchingAndroidInjector;

import location.LocationService;

import routing.AnnotationRouter;

public final class MainActivityInjector {
  /**
   * Each setter writes the field directly and replaces any earlier value, so the fields must stay
   * visible to this package.
   */
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPhotoPublisherService(MainActivity instance,
      NavigationChannel photoPublisherService) {
    // The field named photoPublisherService must accept a NavigationChannel, the type this setter
    // is given.
    instance.photoPublisherService = photoPublisherService;
  }

  public static void injectLocationService(MainActivity instance, LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectAnnotationService(MainActivity instance, AnnotationRouter annotationService) {
    // The field named annotationService must accept an AnnotationRouter, the type this setter is
    // given.
    instance.annotationService = annotationService;
  }

  public static void injectFileStorageRepository(MainActivity instance,
      FileStorageRepository fileStorageRepository) {
    instance.fileStorageRepository = fileStorageRepository;
  }
}

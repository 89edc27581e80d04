/*
 * Supplies SaveInsectAnnotationObjectViewModel instances to the Dagger graph from four providers:
 * the router, the dialog service, the user preferences and a ResourceProvider. The constructor and
 * create only store them. get resolves all four in constructor order and builds a fresh view model
 * each time.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect;

import com.lantalor.kolekti.domain.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SaveInsectAnnotationObjectViewModel on every get(). Nothing is cached between
 * calls.
 */
public final class SaveInsectAnnotationObjectViewModel_Factory implements Factory<com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel> {
  /**
   * Types from other packages are written fully qualified instead of imported; only DialogService
   * is imported.
   */
  private final Provider<routing.AnnotationRouter> annotationRepository;

  private final Provider<DialogService> dialogService;

  private final Provider<preferences.UserPreferencesRepository> userRepository;

  /**
   * Typed to services.ResourceProvider, which reaches the view model as its last argument.
   */
  private final Provider<services.ResourceProvider> speciesRepository;

  public SaveInsectAnnotationObjectViewModel_Factory(
      Provider<routing.AnnotationRouter> annotationRepository,
      Provider<DialogService> dialogService,
      Provider<preferences.UserPreferencesRepository> userRepository,
      Provider<services.ResourceProvider> speciesRepository) {
    // Assigned once; no provider is called here, so building the factory never triggers a lookup.
    this.annotationRepository = annotationRepository;
    this.dialogService = dialogService;
    this.userRepository = userRepository;
    this.speciesRepository = speciesRepository;
  }

  @Override
  public SaveInsectAnnotationObjectViewModel get() {
    // Each dependency is fetched at get() time, not in the constructor. They are passed in the
    // order of the ViewModel constructor's parameters.
    return new SaveInsectAnnotationObjectViewModel(annotationRepository.get(), dialogService.get(), userRepository.get(), speciesRepository.get());
  }

  /**
   * Static equivalent of the constructor. It adds no checks.
   */
  public static SaveInsectAnnotationObjectViewModel_Factory create(
      Provider<routing.AnnotationRouter> annotationRepository,
      Provider<DialogService> dialogService,
      Provider<preferences.UserPreferencesRepository> userRepository,
      Provider<services.ResourceProvider> speciesRepository) {
    // Passes the arguments through in the same order as the constructor's parameters.
    return new SaveInsectAnnotationObjectViewModel_Factory(annotationRepository, dialogService, userRepository, speciesRepository);
  }
}

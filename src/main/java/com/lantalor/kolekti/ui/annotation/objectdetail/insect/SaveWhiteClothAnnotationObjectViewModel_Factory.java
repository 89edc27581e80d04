/*
 * Supplies SaveWhiteClothAnnotationObjectViewModel instances to the Dagger graph from four
 * providers, the last being an app.shape.BaseShapeLabelProvider. It matches the insect factory in
 * the same package except for that last dependency. Nothing is looked up until get, which resolves
 * all four and builds a new view model.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect;

import com.lantalor.kolekti.domain.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SaveWhiteClothAnnotationObjectViewModel on every get(). Nothing is cached between
 * calls.
 */
public final class SaveWhiteClothAnnotationObjectViewModel_Factory implements Factory<com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectViewModel> {
  /**
   * Fully qualified types keep the imports down to DialogService alone.
   */
  private final Provider<routing.AnnotationRouter> annotationRepository;

  private final Provider<DialogService> dialogService;

  private final Provider<preferences.UserPreferencesRepository> userRepository;

  /**
   * Passed to the view model as its fourth argument.
   */
  private final Provider<app.shape.BaseShapeLabelProvider> eppoRepository;

  public SaveWhiteClothAnnotationObjectViewModel_Factory(
      Provider<routing.AnnotationRouter> annotationRepository,
      Provider<DialogService> dialogService,
      Provider<preferences.UserPreferencesRepository> userRepository,
      Provider<app.shape.BaseShapeLabelProvider> eppoRepository) {
    // Only stores the providers; a null one is kept and surfaces as a NullPointerException when
    // get calls it.
    this.annotationRepository = annotationRepository;
    this.dialogService = dialogService;
    this.userRepository = userRepository;
    this.eppoRepository = eppoRepository;
  }

  @Override
  public SaveWhiteClothAnnotationObjectViewModel get() {
    // Each dependency is fetched at get() time, not in the constructor. They are passed in the
    // order of the ViewModel constructor's parameters.
    return new SaveWhiteClothAnnotationObjectViewModel(annotationRepository.get(), dialogService.get(), userRepository.get(), eppoRepository.get());
  }

  /**
   * Static equivalent of the constructor. It adds no checks.
   */
  public static SaveWhiteClothAnnotationObjectViewModel_Factory create(
      Provider<routing.AnnotationRouter> annotationRepository,
      Provider<DialogService> dialogService,
      Provider<preferences.UserPreferencesRepository> userRepository,
      Provider<app.shape.BaseShapeLabelProvider> eppoRepository) {
    // Same arguments in the same order as the constructor; no validation is added.
    return new SaveWhiteClothAnnotationObjectViewModel_Factory(annotationRepository, dialogService, userRepository, eppoRepository);
  }
}

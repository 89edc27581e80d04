/*
 * Supplies SaveDiseaseAnnotationObjectViewModel instances to the Dagger graph from five providers.
 * The constructor and create only store the providers, and no dependency is looked up until get.
 * get asks each provider once and passes the results straight to the view model constructor.
 * Whether those results are shared between view models depends on the providers themselves.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.disease;

import com.lantalor.kolekti.domain.DialogService;

import provider.ValuesProvider;

import eppo.CropListUseCase;
import eppo.PlantPart;

import javax.inject.Provider;

import preferences.UserPreferencesRepository;

import routing.AnnotationRouter;

import dagger.internal.Factory;

/**
 * Creates a new view model on every get(), resolving each of the five providers at that moment.
 */
public final class SaveDiseaseAnnotationObjectViewModel_Factory implements Factory<SaveDiseaseAnnotationObjectViewModel> {
  private final Provider<AnnotationRouter> annotationRepositoryProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<UserPreferencesRepository> useCaseProvider;

  /**
   * Typed to PlantPart values; a provider of another ValuesProvider type would not compile here.
   */
  private final Provider<ValuesProvider<PlantPart>> stateProvider;

  private final Provider<CropListUseCase> mapperProvider;

  public SaveDiseaseAnnotationObjectViewModel_Factory(
      Provider<AnnotationRouter> annotationRepositoryProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<UserPreferencesRepository> useCaseProvider,
      Provider<ValuesProvider<PlantPart>> stateProvider,
      Provider<CropListUseCase> mapperProvider) {
    // The fields are final and set once, so one factory always uses the same five providers.
    this.annotationRepositoryProvider = annotationRepositoryProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.useCaseProvider = useCaseProvider;
    this.stateProvider = stateProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Equivalent to the constructor, with no extra checks; the graph can call either.
   */
  public static SaveDiseaseAnnotationObjectViewModel_Factory create(
      Provider<AnnotationRouter> annotationRepositoryProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<UserPreferencesRepository> useCaseProvider,
      Provider<ValuesProvider<PlantPart>> stateProvider,
      Provider<CropListUseCase> mapperProvider) {
    return new SaveDiseaseAnnotationObjectViewModel_Factory(annotationRepositoryProvider, dialogServiceProvider, useCaseProvider, stateProvider, mapperProvider);
  }

  @Override
  public SaveDiseaseAnnotationObjectViewModel get() {
    // Argument order must match the view model constructor: router, dialog service, preferences,
    // plant part values, crop list use case.
    return new SaveDiseaseAnnotationObjectViewModel(annotationRepositoryProvider.get(), dialogServiceProvider.get(), useCaseProvider.get(), stateProvider.get(), mapperProvider.get());
  }
}

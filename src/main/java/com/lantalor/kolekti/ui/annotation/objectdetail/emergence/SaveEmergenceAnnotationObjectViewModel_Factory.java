/*
 * Supplies SaveEmergenceAnnotationObjectViewModel instances to the Dagger graph from four
 * providers. The constructor and create only keep the providers. Each get asks every provider once
 * and hands the four results to a new view model, so this factory never reuses a view model across
 * calls.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.emergence;

import com.lantalor.kolekti.domain.DialogService;

import eppo.CropListUseCase;

import javax.inject.Provider;

import preferences.UserPreferencesRepository;

import routing.AnnotationRouter;

import dagger.internal.Factory;

/**
 * Creates a new view model on every get(), resolving each of the four providers at that moment.
 */
public final class SaveEmergenceAnnotationObjectViewModel_Factory implements Factory<SaveEmergenceAnnotationObjectViewModel> {
  private final Provider<AnnotationRouter> annotationRepositoryProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<UserPreferencesRepository> useCaseProvider;

  /**
   * Provides the CropListUseCase that is passed last to the view model.
   */
  private final Provider<CropListUseCase> validatorProvider;

  public SaveEmergenceAnnotationObjectViewModel_Factory(
      Provider<AnnotationRouter> annotationRepositoryProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<UserPreferencesRepository> useCaseProvider,
      Provider<CropListUseCase> validatorProvider) {
    // Set once and never reassigned; a factory stays bound to these four providers.
    this.annotationRepositoryProvider = annotationRepositoryProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.useCaseProvider = useCaseProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Static form of the constructor that adds nothing; a null provider is stored and fails only
   * when get calls it.
   */
  public static SaveEmergenceAnnotationObjectViewModel_Factory create(
      Provider<AnnotationRouter> annotationRepositoryProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<UserPreferencesRepository> useCaseProvider,
      Provider<CropListUseCase> validatorProvider) {
    return new SaveEmergenceAnnotationObjectViewModel_Factory(annotationRepositoryProvider, dialogServiceProvider, useCaseProvider, validatorProvider);
  }

  @Override
  public SaveEmergenceAnnotationObjectViewModel get() {
    // Argument order must match the view model constructor: router, dialog service, preferences,
    // crop list use case.
    return new SaveEmergenceAnnotationObjectViewModel(annotationRepositoryProvider.get(), dialogServiceProvider.get(), useCaseProvider.get(), validatorProvider.get());
  }
}

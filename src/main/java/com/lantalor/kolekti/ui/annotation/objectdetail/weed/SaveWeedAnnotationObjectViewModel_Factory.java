/*
 * Supplies SaveWeedAnnotationObjectViewModel instances to Dagger by holding one provider for each
 * constructor dependency. The constructor and the static create method only store the providers.
 * No dependency is resolved until get is called, and each call to get asks every provider again.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.weed;

import com.lantalor.kolekti.domain.DialogService;

import dagger.internal.Factory;
import javax.inject.Provider;
import preferences.UserPreferencesRepository;
import routing.AnnotationRouter;

public final class SaveWeedAnnotationObjectViewModel_Factory implements Factory<SaveWeedAnnotationObjectViewModel> {
  private final Provider<AnnotationRouter> annotationServiceProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<UserPreferencesRepository> useCaseProvider;

  public SaveWeedAnnotationObjectViewModel_Factory(
      Provider<AnnotationRouter> annotationServiceProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<UserPreferencesRepository> useCaseProvider) {
    this.annotationServiceProvider = annotationServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SaveWeedAnnotationObjectViewModel get() {
    // Passes the arguments in constructor order: the router, then the dialog service, then the
    // user preferences repository. Every call builds a new view model.
    return new SaveWeedAnnotationObjectViewModel(annotationServiceProvider.get(), dialogServiceProvider.get(), useCaseProvider.get());
  }

  public static SaveWeedAnnotationObjectViewModel_Factory create(
      Provider<AnnotationRouter> annotationServiceProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<UserPreferencesRepository> useCaseProvider) {
    return new SaveWeedAnnotationObjectViewModel_Factory(annotationServiceProvider, dialogServiceProvider, useCaseProvider);
  }
}

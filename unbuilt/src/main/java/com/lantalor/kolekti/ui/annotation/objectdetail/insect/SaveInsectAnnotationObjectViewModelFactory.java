package com.lantalor.kolekti.ui.annotation.objectdetail.insect;

import com.lantalor.kolekti.domain.DialogService;

/**
 * Builds a new SaveInsectAnnotationObjectViewModel on every get(). Nothing is cached between
 * calls.
 */
public final class SaveInsectAnnotationObjectViewModelFactory implements z7.d_2<com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel> {
  private final i9.a_2<routing.AnnotationRouter> annotationRepository;

  private final i9.a_2<DialogService> dialogService;

  private final i9.a_2<preferences.UserPreferencesRepository> userRepository;

  private final i9.a_2<services.ResourceProvider> speciesRepository;

  public SaveInsectAnnotationObjectViewModelFactory(
      i9.a_2<routing.AnnotationRouter> annotationRepository,
      i9.a_2<DialogService> dialogService,
      i9.a_2<preferences.UserPreferencesRepository> userRepository,
      i9.a_2<services.ResourceProvider> speciesRepository) {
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
  public static SaveInsectAnnotationObjectViewModelFactory newInstance(
      i9.a_2<routing.AnnotationRouter> annotationRepository,
      i9.a_2<DialogService> dialogService,
      i9.a_2<preferences.UserPreferencesRepository> userRepository,
      i9.a_2<services.ResourceProvider> speciesRepository) {
    return new SaveInsectAnnotationObjectViewModelFactory(annotationRepository, dialogService, userRepository, speciesRepository);
  }
}

package com.lantalor.kolekti.ui.annotation.objectdetail.insect;

import com.lantalor.kolekti.domain.DialogService;

/**
 * Builds a new SaveWhiteClothAnnotationObjectViewModel on every get(). Nothing is cached between
 * calls.
 */
public final class SaveWhiteClothAnnotationObjectViewModelFactory implements z7.d_2<com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectViewModel> {
  private final i9.a_2<routing.AnnotationRouter> annotationRepository;

  private final i9.a_2<DialogService> dialogService;

  private final i9.a_2<preferences.UserPreferencesRepository> userRepository;

  private final i9.a_2<app.shape.BaseShapeLabelProvider> eppoRepository;

  public SaveWhiteClothAnnotationObjectViewModelFactory(
      i9.a_2<routing.AnnotationRouter> annotationRepository,
      i9.a_2<DialogService> dialogService,
      i9.a_2<preferences.UserPreferencesRepository> userRepository,
      i9.a_2<app.shape.BaseShapeLabelProvider> eppoRepository) {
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
  public static SaveWhiteClothAnnotationObjectViewModelFactory create(
      i9.a_2<routing.AnnotationRouter> annotationRepository,
      i9.a_2<DialogService> dialogService,
      i9.a_2<preferences.UserPreferencesRepository> userRepository,
      i9.a_2<app.shape.BaseShapeLabelProvider> eppoRepository) {
    return new SaveWhiteClothAnnotationObjectViewModelFactory(annotationRepository, dialogService, userRepository, eppoRepository);
  }
}

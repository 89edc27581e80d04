package com.lantalor.kolekti.ui.annotation.save;

import app.photo.AnnotationResultHandler;
import app.photo.PhotoFileDeleter;
import app.photo.PhotoSaveUseCase;

import com.lantalor.kolekti.domain.DialogService;

import app.activity.CurrentActivityProvider;

import eppo.CropListUseCase;

import usecase.UseCaseProvider;

import i9.a_2;

import location.LocationService;

import permission.PermissionProvider;

import z7.d_2;

/**
 * Builds a SaveAnnotationViewModel from nine held a_2 sources. It keeps no instance of its own, so
 * every get() call returns a new view model.
 */
public final class SaveAnnotationViewModel_Factory implements d_2<SaveAnnotationViewModel> {
  private final a_2<DialogService> dialogService;

  private final a_2<PermissionProvider> annotationRepository;

  private final a_2<LocationService> annotationSource;

  private final a_2<CurrentActivityProvider> annotationDetailsSource;

  private final a_2<UseCaseProvider> annotationUploader;

  private final a_2<AnnotationResultHandler> annotationDao;

  private final a_2<PhotoFileDeleter> weldeVoRepository;

  private final a_2<PhotoSaveUseCase> imageRepository;

  private final a_2<CropListUseCase> settingsRepository;

  public SaveAnnotationViewModel_Factory(a_2<DialogService> dialogService,
      a_2<PermissionProvider> annotationRepository,
      a_2<LocationService> annotationSource,
      a_2<CurrentActivityProvider> annotationDetailsSource,
      a_2<UseCaseProvider> annotationUploader,
      a_2<AnnotationResultHandler> annotationDao,
      a_2<PhotoFileDeleter> weldeVoRepository, a_2<PhotoSaveUseCase> imageRepository,
      a_2<CropListUseCase> settingsRepository) {
    this.dialogService = dialogService;
    this.annotationRepository = annotationRepository;
    this.annotationSource = annotationSource;
    this.annotationDetailsSource = annotationDetailsSource;
    this.annotationUploader = annotationUploader;
    this.annotationDao = annotationDao;
    this.weldeVoRepository = weldeVoRepository;
    this.imageRepository = imageRepository;
    this.settingsRepository = settingsRepository;
  }

  /**
   * Equivalent to calling the constructor with the same nine arguments in the same order.
   */
  public static SaveAnnotationViewModel_Factory create(a_2<DialogService> dialogService,
      a_2<PermissionProvider> annotationRepository,
      a_2<LocationService> annotationSource,
      a_2<CurrentActivityProvider> annotationDetailsSource,
      a_2<UseCaseProvider> annotationUploader,
      a_2<AnnotationResultHandler> annotationDao,
      a_2<PhotoFileDeleter> weldeVoRepository, a_2<PhotoSaveUseCase> imageRepository,
      a_2<CropListUseCase> settingsRepository) {
    return new SaveAnnotationViewModel_Factory(dialogService, annotationRepository, annotationSource, annotationDetailsSource, annotationUploader, annotationDao, weldeVoRepository, imageRepository, settingsRepository);
  }

  @Override
  public SaveAnnotationViewModel get() {
    // Arguments are positional, so their order must follow the SaveAnnotationViewModel
    // constructor's parameter order. Each source's get() is called once per view model, in field
    // order.
    return new SaveAnnotationViewModel(dialogService.get(), annotationRepository.get(), annotationSource.get(), annotationDetailsSource.get(), annotationUploader.get(), annotationDao.get(), weldeVoRepository.get(), imageRepository.get(), settingsRepository.get());
  }
}

/*
 * Supplies SaveAnnotationViewModel objects through Dagger's Factory interface. The constructor or
 * create captures nine Provider references, and get() asks each provider for a value and passes
 * the nine results to the view model constructor. The only state shared between calls is those
 * final references. The argument order in get() must match the view model constructor's parameter
 * order.
 */
package com.lantalor.kolekti.ui.annotation.save;

import app.photo.AnnotationResultHandler;
import app.photo.PhotoFileDeleter;
import app.photo.PhotoSaveUseCase;

import com.lantalor.kolekti.domain.DialogService;

import app.activity.CurrentActivityProvider;

import eppo.CropListUseCase;

import usecase.UseCaseProvider;

import javax.inject.Provider;

import location.LocationService;

import permission.PermissionProvider;

import dagger.internal.Factory;

/**
 * Builds a SaveAnnotationViewModel from nine held Provider sources. It keeps no instance of its own, so
 * every get() call returns a new view model.
 */
public final class SaveAnnotationViewModel_Factory implements Factory<SaveAnnotationViewModel> {
  private final Provider<DialogService> dialogService;

  /**
   * The field names are kept as declared, but what each field carries is fixed by its Provider
   * type. For example, annotationRepository yields the PermissionProvider that goes in as the
   * second constructor argument.
   */
  private final Provider<PermissionProvider> annotationRepository;

  private final Provider<LocationService> annotationSource;

  private final Provider<CurrentActivityProvider> annotationDetailsSource;

  private final Provider<UseCaseProvider> annotationUploader;

  private final Provider<AnnotationResultHandler> annotationDao;

  private final Provider<PhotoFileDeleter> weldeVoRepository;

  private final Provider<PhotoSaveUseCase> imageRepository;

  private final Provider<CropListUseCase> settingsRepository;

  /**
   * Stores the providers as given without calling them, so nothing is resolved until get(). No
   * argument is null-checked here, so a null provider only fails when get() dereferences it.
   */
  public SaveAnnotationViewModel_Factory(Provider<DialogService> dialogService,
      Provider<PermissionProvider> annotationRepository,
      Provider<LocationService> annotationSource,
      Provider<CurrentActivityProvider> annotationDetailsSource,
      Provider<UseCaseProvider> annotationUploader,
      Provider<AnnotationResultHandler> annotationDao,
      Provider<PhotoFileDeleter> weldeVoRepository, Provider<PhotoSaveUseCase> imageRepository,
      Provider<CropListUseCase> settingsRepository) {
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
   * Static equivalent of the constructor that returns a fresh factory holding the same nine
   * providers.
   */
  public static SaveAnnotationViewModel_Factory create(Provider<DialogService> dialogService,
      Provider<PermissionProvider> annotationRepository,
      Provider<LocationService> annotationSource,
      Provider<CurrentActivityProvider> annotationDetailsSource,
      Provider<UseCaseProvider> annotationUploader,
      Provider<AnnotationResultHandler> annotationDao,
      Provider<PhotoFileDeleter> weldeVoRepository, Provider<PhotoSaveUseCase> imageRepository,
      Provider<CropListUseCase> settingsRepository) {
    return new SaveAnnotationViewModel_Factory(dialogService, annotationRepository, annotationSource, annotationDetailsSource, annotationUploader, annotationDao, weldeVoRepository, imageRepository, settingsRepository);
  }

  @Override
  public SaveAnnotationViewModel get() {
    // Providers are called left to right, dialogService first and settingsRepository last. If any
    // of them throws, no view model is built and the exception propagates from this call.
    return new SaveAnnotationViewModel(dialogService.get(), annotationRepository.get(), annotationSource.get(), annotationDetailsSource.get(), annotationUploader.get(), annotationDao.get(), weldeVoRepository.get(), imageRepository.get(), settingsRepository.get());
  }
}

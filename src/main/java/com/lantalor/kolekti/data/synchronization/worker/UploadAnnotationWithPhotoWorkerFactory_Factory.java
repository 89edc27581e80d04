/*
 * Supplies an UploadAnnotationWithPhotoWorker.Factory to the Dagger graph. create wraps two
 * providers once. Each get then builds a worker factory that keeps the PhotoUploadSync provider
 * for later lookups and takes a NotificationProvider resolved during that call. Whether two worker
 * factories share one NotificationProvider depends on what photoServiceProvider returns.
 */
package com.lantalor.kolekti.data.synchronization.worker;

import app.sync.annotation.PhotoUploadSync;

import app.platform.NotificationProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new worker factory on every get(), with one dependency kept lazy and one resolved now.
 */
public final class UploadAnnotationWithPhotoWorkerFactory_Factory implements Factory<UploadAnnotationWithPhotoWorker.Factory> {
  private final Provider<PhotoUploadSync> repositoryProvider;

  /**
   * Resolved in get; the built worker factory holds the result, not this provider.
   */
  private final Provider<NotificationProvider> photoServiceProvider;

  public UploadAnnotationWithPhotoWorkerFactory_Factory(Provider<PhotoUploadSync> repositoryProvider,
      Provider<NotificationProvider> photoServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.photoServiceProvider = photoServiceProvider;
  }

  public static UploadAnnotationWithPhotoWorkerFactory_Factory create(
      Provider<PhotoUploadSync> repositoryProvider,
      Provider<NotificationProvider> photoServiceProvider) {
    return new UploadAnnotationWithPhotoWorkerFactory_Factory(repositoryProvider, photoServiceProvider);
  }

  @Override
  public UploadAnnotationWithPhotoWorker.Factory get() {
    // The sync stays behind its provider, while the notification provider is resolved here once
    // per get() and fixed for that worker factory.
    return new UploadAnnotationWithPhotoWorker.Factory(repositoryProvider, photoServiceProvider.get());
  }
}

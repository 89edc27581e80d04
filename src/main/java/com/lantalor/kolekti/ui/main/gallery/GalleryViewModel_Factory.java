/*
 * Resolves three providers on each get() and passes the list loader, cleaner and router, in that
 * order, to a new GalleryViewModel. The create method is a static equivalent of the constructor.
 */
package com.lantalor.kolekti.ui.main.gallery;

import annotation.list.AnnotationCleaner;
import annotation.list.AnnotationListLoader;

import javax.inject.Provider;

import routing.AnnotationRouter;

import dagger.internal.Factory;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<AnnotationListLoader> annotationListLoader;

  private final Provider<AnnotationCleaner> annotationCleaner;

  private final Provider<AnnotationRouter> annotationRouter;

  /**
   * Only stores the providers and calls none of them here, so a failing source surfaces on the
   * first get() instead of at construction.
   */
  public GalleryViewModel_Factory(Provider<AnnotationListLoader> annotationListLoader,
      Provider<AnnotationCleaner> annotationCleaner, Provider<AnnotationRouter> annotationRouter) {
    this.annotationListLoader = annotationListLoader;
    this.annotationCleaner = annotationCleaner;
    this.annotationRouter = annotationRouter;
  }

  public static GalleryViewModel_Factory create(
      Provider<AnnotationListLoader> annotationListLoader,
      Provider<AnnotationCleaner> annotationCleaner,
      Provider<AnnotationRouter> annotationRouter) {
    return new GalleryViewModel_Factory(annotationListLoader, annotationCleaner, annotationRouter);
  }

  @Override
  public GalleryViewModel get() {
    // A new view model comes back on every call, and the factory keeps no reference to it.
    return new GalleryViewModel(annotationListLoader.get(), annotationCleaner.get(), annotationRouter.get());
  }
}

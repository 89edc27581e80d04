package com.lantalor.kolekti.ui.main.gallery;

import annotation.list.AnnotationCleaner;
import annotation.list.AnnotationListLoader;

import i9.a_2;

import routing.AnnotationRouter;

import z7.d_2;

/**
 * Creates a new GalleryViewModel on every get(), reading all three sources again each time.
 */
public final class GalleryViewModel_Factory implements d_2<GalleryViewModel> {
  private final a_2<AnnotationListLoader> annotationListLoader;

  private final a_2<AnnotationCleaner> annotationCleaner;

  private final a_2<AnnotationRouter> annotationRouter;

  public GalleryViewModel_Factory(a_2<AnnotationListLoader> annotationListLoader,
      a_2<AnnotationCleaner> annotationCleaner, a_2<AnnotationRouter> annotationRouter) {
    this.annotationListLoader = annotationListLoader;
    this.annotationCleaner = annotationCleaner;
    this.annotationRouter = annotationRouter;
  }

  public static GalleryViewModel_Factory create(
      a_2<AnnotationListLoader> annotationListLoader,
      a_2<AnnotationCleaner> annotationCleaner,
      a_2<AnnotationRouter> annotationRouter) {
    return new GalleryViewModel_Factory(annotationListLoader, annotationCleaner, annotationRouter);
  }

  @Override
  public GalleryViewModel get() {
    // Positional: loader, cleaner, then router, matching the GalleryViewModel constructor.
    return new GalleryViewModel(annotationListLoader.get(), annotationCleaner.get(), annotationRouter.get());
  }
}

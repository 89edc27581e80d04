/*
 * Supplies a CleanupAnnotationsWorker.Factory to the Dagger graph. The graph calls create once to
 * wrap the AnnotationCleanupSync provider, then calls get whenever a worker factory is needed, and
 * every worker factory built this way shares that one provider instance.
 */
package com.lantalor.kolekti.data.synchronization.worker;

import app.sync.annotation.AnnotationCleanupSync;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new worker factory on every get(); nothing is cached between calls.
 */
public final class CleanupAnnotationsWorkerFactory_Factory implements Factory<CleanupAnnotationsWorker.Factory> {
  private final Provider<AnnotationCleanupSync> repositoryProvider;

  public CleanupAnnotationsWorkerFactory_Factory(Provider<AnnotationCleanupSync> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same as the constructor; it adds no checks.
   */
  public static CleanupAnnotationsWorkerFactory_Factory create(
      Provider<AnnotationCleanupSync> repositoryProvider) {
    return new CleanupAnnotationsWorkerFactory_Factory(repositoryProvider);
  }

  @Override
  public CleanupAnnotationsWorker.Factory get() {
    // The provider itself is handed over, so the sync is only resolved when the worker factory
    // asks for it, not when this factory runs.
    return new CleanupAnnotationsWorker.Factory(repositoryProvider);
  }
}

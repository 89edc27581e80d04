/*
 * Builds SettingsViewModel instances from nine providers: a logout service and router, an
 * annotation router, a toast presenter, a dialog service, user preferences, a synchronization
 * service, an auth token provider and the Application. The providers are stored when the factory
 * is made, either through the constructor or through create. They are queried only in get(), so
 * each dependency is resolved when a view model is requested, not when the factory is built.
 */
package com.lantalor.kolekti.ui.main.settings;

import android.app.Application;

import routing.AnnotationRouter;

import app.auth3.AuthTokenProvider;

import com.lantalor.kolekti.domain.DialogService;

import javax.inject.Provider;

import app.logout.LogoutRouter;
import app.logout.LogoutService;

import preferences.UserPreferencesRepository;

import app.sync.SynchronizationService;

import app.platform.ToastPresenter;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each field is matched to its dependency by declared type, not by name. This one supplies the
   * LogoutService.
   */
  private final Provider<LogoutService> repositoryProvider;

  private final Provider<LogoutRouter> galleryRepositoryProvider;

  private final Provider<AnnotationRouter> annotationRepositoryProvider;

  private final Provider<ToastPresenter> preferencesProvider;

  private final Provider<DialogService> dialogServiceProvider;

  /**
   * Supplies the UserPreferencesRepository.
   */
  private final Provider<UserPreferencesRepository> navigatorProvider;

  /**
   * Supplies the SynchronizationService.
   */
  private final Provider<SynchronizationService> billingProvider;

  /**
   * Supplies the AuthTokenProvider.
   */
  private final Provider<AuthTokenProvider> analyticsProvider;

  private final Provider<Application> applicationProvider;

  public SettingsViewModel_Factory(Provider<LogoutService> repositoryProvider,
      Provider<LogoutRouter> galleryRepositoryProvider,
      Provider<AnnotationRouter> annotationRepositoryProvider,
      Provider<ToastPresenter> preferencesProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<UserPreferencesRepository> navigatorProvider,
      Provider<SynchronizationService> billingProvider, Provider<AuthTokenProvider> analyticsProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.annotationRepositoryProvider = annotationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.billingProvider = billingProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are passed positionally, in the order that SettingsViewModel's constructor
    // declares them, so this list must be kept in step with that constructor. Each call asks all
    // nine providers again and constructs a new view model.
    return new SettingsViewModel(repositoryProvider.get(), galleryRepositoryProvider.get(), annotationRepositoryProvider.get(), preferencesProvider.get(), dialogServiceProvider.get(), navigatorProvider.get(), billingProvider.get(), analyticsProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static SettingsViewModel_Factory create(Provider<LogoutService> repositoryProvider,
      Provider<LogoutRouter> galleryRepositoryProvider,
      Provider<AnnotationRouter> annotationRepositoryProvider,
      Provider<ToastPresenter> preferencesProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<UserPreferencesRepository> navigatorProvider,
      Provider<SynchronizationService> billingProvider, Provider<AuthTokenProvider> analyticsProvider,
      Provider<Application> applicationProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, galleryRepositoryProvider, annotationRepositoryProvider, preferencesProvider, dialogServiceProvider, navigatorProvider, billingProvider, analyticsProvider, applicationProvider);
  }
}

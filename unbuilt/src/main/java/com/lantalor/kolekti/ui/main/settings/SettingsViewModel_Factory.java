package com.lantalor.kolekti.ui.main.settings;

import android.app.Application;

import routing.AnnotationRouter;

import app.auth3.AuthTokenProvider;

import com.lantalor.kolekti.domain.DialogService;

import i9.a_2;

import app.logout.LogoutRouter;
import app.logout.LogoutService;

import preferences.UserPreferencesRepository;

import synchronization.SynchronizationService;

import app.platform.ToastPresenter;

import z7.d_2;

/**
 * Holds the nine providers rather than their values, so every get() asks each provider again and
 * returns a new SettingsViewModel.
 */
public final class SettingsViewModel_Factory implements d_2<SettingsViewModel> {
  private final a_2<LogoutService> repositoryProvider;

  private final a_2<LogoutRouter> galleryRepositoryProvider;

  private final a_2<AnnotationRouter> annotationRepositoryProvider;

  private final a_2<ToastPresenter> preferencesProvider;

  private final a_2<DialogService> dialogServiceProvider;

  /**
   * Field names do not follow the held types. Read each field's type parameter to see what it
   * supplies.
   */
  private final a_2<UserPreferencesRepository> navigatorProvider;

  private final a_2<SynchronizationService> billingProvider;

  private final a_2<AuthTokenProvider> analyticsProvider;

  private final a_2<Application> applicationProvider;

  public SettingsViewModel_Factory(a_2<LogoutService> repositoryProvider,
      a_2<LogoutRouter> galleryRepositoryProvider,
      a_2<AnnotationRouter> annotationRepositoryProvider,
      a_2<ToastPresenter> preferencesProvider,
      a_2<DialogService> dialogServiceProvider,
      a_2<UserPreferencesRepository> navigatorProvider,
      a_2<SynchronizationService> billingProvider, a_2<AuthTokenProvider> analyticsProvider,
      a_2<Application> applicationProvider) {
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

  /**
   * Arguments are positional: LogoutService, LogoutRouter, AnnotationRouter, ToastPresenter,
   * DialogService, UserPreferencesRepository, SynchronizationService, AuthTokenProvider,
   * Application. All nine types differ, so a swapped order fails to compile.
   */
  @Override
  public SettingsViewModel get() {
    return new SettingsViewModel(repositoryProvider.get(), galleryRepositoryProvider.get(), annotationRepositoryProvider.get(), preferencesProvider.get(), dialogServiceProvider.get(), navigatorProvider.get(), billingProvider.get(), analyticsProvider.get(), applicationProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor.
   */
  public static SettingsViewModel_Factory create(a_2<LogoutService> repositoryProvider,
      a_2<LogoutRouter> galleryRepositoryProvider,
      a_2<AnnotationRouter> annotationRepositoryProvider,
      a_2<ToastPresenter> preferencesProvider,
      a_2<DialogService> dialogServiceProvider,
      a_2<UserPreferencesRepository> navigatorProvider,
      a_2<SynchronizationService> billingProvider, a_2<AuthTokenProvider> analyticsProvider,
      a_2<Application> applicationProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, galleryRepositoryProvider, annotationRepositoryProvider, preferencesProvider, dialogServiceProvider, navigatorProvider, billingProvider, analyticsProvider, applicationProvider);
  }
}

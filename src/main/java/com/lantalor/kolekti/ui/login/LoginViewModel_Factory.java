/*
 * Produces a LoginViewModel per get() call by resolving five providers held since construction,
 * including the Android Application, and passing their values in a fixed order. Nothing else is
 * stored, so the factory can be reused for any number of view models.
 */
package com.lantalor.kolekti.ui.login;

import android.app.Application;

import app.auth2.LoginRepository;

import app.core.ConnectionDetectionService;
import app.platform.ToastPresenter;

import javax.inject.Provider;

import routing.AnnotationRouter;

import dagger.internal.Factory;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AnnotationRouter> userRepository;

  private final Provider<LoginRepository> authenticator;

  /**
   * Field names differ from the types they carry: countryRepository supplies a ToastPresenter and
   * tokenRepository supplies a ConnectionDetectionService.
   */
  private final Provider<ToastPresenter> countryRepository;

  private final Provider<ConnectionDetectionService> tokenRepository;

  private final Provider<Application> application;

  public LoginViewModel_Factory(Provider<AnnotationRouter> userRepository,
      Provider<LoginRepository> authenticator, Provider<ToastPresenter> countryRepository,
      Provider<ConnectionDetectionService> tokenRepository, Provider<Application> application) {
    this.userRepository = userRepository;
    this.authenticator = authenticator;
    this.countryRepository = countryRepository;
    this.tokenRepository = tokenRepository;
    this.application = application;
  }

  public static LoginViewModel_Factory create(Provider<AnnotationRouter> userRepository,
      Provider<LoginRepository> authenticator, Provider<ToastPresenter> countryRepository,
      Provider<ConnectionDetectionService> tokenRepository, Provider<Application> application) {
    return new LoginViewModel_Factory(userRepository, authenticator, countryRepository, tokenRepository, application);
  }

  @Override
  public LoginViewModel get() {
    // Arguments are passed by position: router, login repository, toast presenter, connection
    // detection, application. An exception from any provider aborts construction.
    return new LoginViewModel(userRepository.get(), authenticator.get(), countryRepository.get(), tokenRepository.get(), application.get());
  }
}

package com.lantalor.kolekti.ui.login;

import android.app.Application;

import auth.Authenticator;

import platform.ConnectionDetectionService;
import app.platform.ToastPresenter;

import i9.a_2;

import routing.AnnotationRouter;

import z7.d_2;

/**
 * Creates a new LoginViewModel on every get(). The Application is read from a source like the
 * other four dependencies, not held directly.
 */
public final class LoginViewModel_Factory implements d_2<LoginViewModel> {
  private final a_2<AnnotationRouter> userRepository;

  private final a_2<Authenticator> authenticator;

  private final a_2<ToastPresenter> countryRepository;

  private final a_2<ConnectionDetectionService> tokenRepository;

  private final a_2<Application> application;

  public LoginViewModel_Factory(a_2<AnnotationRouter> userRepository,
      a_2<Authenticator> authenticator, a_2<ToastPresenter> countryRepository,
      a_2<ConnectionDetectionService> tokenRepository, a_2<Application> application) {
    this.userRepository = userRepository;
    this.authenticator = authenticator;
    this.countryRepository = countryRepository;
    this.tokenRepository = tokenRepository;
    this.application = application;
  }

  public static LoginViewModel_Factory create(a_2<AnnotationRouter> userRepository,
      a_2<Authenticator> authenticator, a_2<ToastPresenter> countryRepository,
      a_2<ConnectionDetectionService> tokenRepository, a_2<Application> application) {
    return new LoginViewModel_Factory(userRepository, authenticator, countryRepository, tokenRepository, application);
  }

  @Override
  public LoginViewModel get() {
    // Order must match the LoginViewModel constructor: router, authenticator, toast presenter,
    // connection detection, then application.
    return new LoginViewModel(userRepository.get(), authenticator.get(), countryRepository.get(), tokenRepository.get(), application.get());
  }
}

/*
 * Builds a new LoginSharedViewModel on each get() from two Provider sources captured at
 * construction. The create method is a static equivalent of the constructor.
 */
package com.lantalor.kolekti.ui.login;

import app.logout.LogoutService;

import javax.inject.Provider;

import routing.AnnotationRouter;

import dagger.internal.Factory;

public final class LoginSharedViewModel_Factory implements Factory<LoginSharedViewModel> {
  private final Provider<AnnotationRouter> userRepository;

  private final Provider<LogoutService> settingsRepository;

  public LoginSharedViewModel_Factory(Provider<AnnotationRouter> userRepository,
      Provider<LogoutService> settingsRepository) {
    this.userRepository = userRepository;
    this.settingsRepository = settingsRepository;
  }

  public static LoginSharedViewModel_Factory create(Provider<AnnotationRouter> userRepository,
      Provider<LogoutService> settingsRepository) {
    return new LoginSharedViewModel_Factory(userRepository, settingsRepository);
  }

  @Override
  public LoginSharedViewModel get() {
    // Order matters here: the AnnotationRouter value comes first, and the LogoutService value,
    // held in the field named settingsRepository, comes second.
    return new LoginSharedViewModel(userRepository.get(), settingsRepository.get());
  }
}

package com.lantalor.kolekti.ui.login;

import app.logout.LogoutService;

import i9.a_2;

import routing.AnnotationRouter;

import z7.d_2;

/**
 * Creates a new LoginSharedViewModel on every get(), reading both sources again each time.
 */
public final class LoginSharedViewModel_Factory implements d_2<LoginSharedViewModel> {
  private final a_2<AnnotationRouter> userRepository;

  private final a_2<LogoutService> settingsRepository;

  public LoginSharedViewModel_Factory(a_2<AnnotationRouter> userRepository,
      a_2<LogoutService> settingsRepository) {
    this.userRepository = userRepository;
    this.settingsRepository = settingsRepository;
  }

  public static LoginSharedViewModel_Factory create(a_2<AnnotationRouter> userRepository,
      a_2<LogoutService> settingsRepository) {
    return new LoginSharedViewModel_Factory(userRepository, settingsRepository);
  }

  @Override
  public LoginSharedViewModel get() {
    // Positional: router first, then logout service, as the constructor expects.
    return new LoginSharedViewModel(userRepository.get(), settingsRepository.get());
  }
}

package com.lantalor.kolekti.ui.annotation.selecteppocode;

import services.ResourceProvider;

import weldevo.WeldeVoSearch;

import i9.a_2;

import routing.AnnotationRouter;

import z7.d_2;

/**
 * Creates a new SelectWeldeVoViewModel on every get(), reading all three sources again each time.
 */
public final class SelectWeldeVoViewModel_Factory implements d_2<SelectWeldeVoViewModel> {
  private final a_2<AnnotationRouter> userRepository;

  private final a_2<WeldeVoSearch> weldeVoRepository;

  private final a_2<ResourceProvider> trapRepository;

  public SelectWeldeVoViewModel_Factory(a_2<AnnotationRouter> userRepository,
      a_2<WeldeVoSearch> weldeVoRepository, a_2<ResourceProvider> trapRepository) {
    this.userRepository = userRepository;
    this.weldeVoRepository = weldeVoRepository;
    this.trapRepository = trapRepository;
  }

  public static SelectWeldeVoViewModel_Factory create(a_2<AnnotationRouter> userRepository,
      a_2<WeldeVoSearch> weldeVoRepository, a_2<ResourceProvider> trapRepository) {
    return new SelectWeldeVoViewModel_Factory(userRepository, weldeVoRepository, trapRepository);
  }

  @Override
  public SelectWeldeVoViewModel get() {
    // Positional: router, search, then resource provider, matching the SelectWeldeVoViewModel
    // constructor.
    return new SelectWeldeVoViewModel(userRepository.get(), weldeVoRepository.get(), trapRepository.get());
  }
}

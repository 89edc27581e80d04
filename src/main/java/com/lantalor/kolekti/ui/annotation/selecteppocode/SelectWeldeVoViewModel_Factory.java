/*
 * Holds three Provider references passed once at construction and hands their values to
 * SelectWeldeVoViewModel each time a view model is requested. The only shared state is those final
 * references.
 */
package com.lantalor.kolekti.ui.annotation.selecteppocode;

import services.ResourceProvider;

import weldevo.WeldeVoSearch;

import javax.inject.Provider;

import routing.AnnotationRouter;

import dagger.internal.Factory;

/**
 * Creates a new SelectWeldeVoViewModel on every get(), reading all three sources again each time.
 */
public final class SelectWeldeVoViewModel_Factory implements Factory<SelectWeldeVoViewModel> {
  /**
   * Named userRepository but supplies the AnnotationRouter, which is the first constructor
   * argument of the view model.
   */
  private final Provider<AnnotationRouter> userRepository;

  private final Provider<WeldeVoSearch> weldeVoRepository;

  private final Provider<ResourceProvider> trapRepository;

  /**
   * Keeps the providers unresolved, so nothing is fetched until get() runs.
   */
  public SelectWeldeVoViewModel_Factory(Provider<AnnotationRouter> userRepository,
      Provider<WeldeVoSearch> weldeVoRepository, Provider<ResourceProvider> trapRepository) {
    this.userRepository = userRepository;
    this.weldeVoRepository = weldeVoRepository;
    this.trapRepository = trapRepository;
  }

  /**
   * Same result as the constructor, exposed as a static method.
   */
  public static SelectWeldeVoViewModel_Factory create(Provider<AnnotationRouter> userRepository,
      Provider<WeldeVoSearch> weldeVoRepository, Provider<ResourceProvider> trapRepository) {
    return new SelectWeldeVoViewModel_Factory(userRepository, weldeVoRepository, trapRepository);
  }

  @Override
  public SelectWeldeVoViewModel get() {
    // Positional: router, search, then resource provider, matching the SelectWeldeVoViewModel
    // constructor.
    return new SelectWeldeVoViewModel(userRepository.get(), weldeVoRepository.get(), trapRepository.get());
  }
}

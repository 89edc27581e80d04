package com.lantalor.kolekti.ui.login.country;

import app.country2.SelectedCountryManager;

import i9.a_2;

import loginflow.LoginRouter;

import routing.AnnotationRouter;

import z7.d_2;

/**
 * Creates a new CountrySelectViewModel on every get(), reading all three sources again each time.
 */
public final class CountrySelectViewModel_Factory implements d_2<CountrySelectViewModel> {
  private final a_2<AnnotationRouter> userRepository;

  private final a_2<LoginRouter> countryRepository;

  private final a_2<SelectedCountryManager> countryListRepository;

  public CountrySelectViewModel_Factory(a_2<AnnotationRouter> userRepository,
      a_2<LoginRouter> countryRepository,
      a_2<SelectedCountryManager> countryListRepository) {
    this.userRepository = userRepository;
    this.countryRepository = countryRepository;
    this.countryListRepository = countryListRepository;
  }

  public static CountrySelectViewModel_Factory create(a_2<AnnotationRouter> userRepository,
      a_2<LoginRouter> countryRepository,
      a_2<SelectedCountryManager> countryListRepository) {
    return new CountrySelectViewModel_Factory(userRepository, countryRepository, countryListRepository);
  }

  @Override
  public CountrySelectViewModel get() {
    // Positional: router, login router, then country manager, matching the CountrySelectViewModel
    // constructor.
    return new CountrySelectViewModel(userRepository.get(), countryRepository.get(), countryListRepository.get());
  }
}

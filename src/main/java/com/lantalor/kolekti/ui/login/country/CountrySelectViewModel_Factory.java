/*
 * Makes a fresh CountrySelectViewModel on every get() from three Provider sources kept since
 * construction. The create method builds the same factory statically.
 */
package com.lantalor.kolekti.ui.login.country;

import app.country2.SelectedCountryManager;

import javax.inject.Provider;

import login.LoginRouter;

import routing.AnnotationRouter;

import dagger.internal.Factory;

public final class CountrySelectViewModel_Factory implements Factory<CountrySelectViewModel> {
  private final Provider<AnnotationRouter> userRepository;

  /**
   * countryRepository holds the LoginRouter source and countryListRepository holds the
   * SelectedCountryManager source. The view model receives them second and third, after the
   * AnnotationRouter.
   */
  private final Provider<LoginRouter> countryRepository;

  private final Provider<SelectedCountryManager> countryListRepository;

  public CountrySelectViewModel_Factory(Provider<AnnotationRouter> userRepository,
      Provider<LoginRouter> countryRepository,
      Provider<SelectedCountryManager> countryListRepository) {
    this.userRepository = userRepository;
    this.countryRepository = countryRepository;
    this.countryListRepository = countryListRepository;
  }

  public static CountrySelectViewModel_Factory create(Provider<AnnotationRouter> userRepository,
      Provider<LoginRouter> countryRepository,
      Provider<SelectedCountryManager> countryListRepository) {
    return new CountrySelectViewModel_Factory(userRepository, countryRepository, countryListRepository);
  }

  @Override
  public CountrySelectViewModel get() {
    // Each call resolves all three providers again, so whatever the providers do per call applies
    // to each new view model.
    return new CountrySelectViewModel(userRepository.get(), countryRepository.get(), countryListRepository.get());
  }
}

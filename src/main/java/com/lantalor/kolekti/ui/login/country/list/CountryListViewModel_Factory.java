/*
 * Builds a new CountryListViewModel from two providers on each get(). The create method is a
 * static equivalent of the constructor.
 */
package com.lantalor.kolekti.ui.login.country.list;

import app.country2.SelectedCountryManager;

import javax.inject.Provider;

import routing.AnnotationRouter;

import dagger.internal.Factory;

public final class CountryListViewModel_Factory implements Factory<CountryListViewModel> {
  private final Provider<SelectedCountryManager> countryRepository;

  private final Provider<AnnotationRouter> userRepository;

  /**
   * Providers are stored unresolved until get() is called.
   */
  public CountryListViewModel_Factory(Provider<SelectedCountryManager> countryRepository,
      Provider<AnnotationRouter> userRepository) {
    this.countryRepository = countryRepository;
    this.userRepository = userRepository;
  }

  public static CountryListViewModel_Factory create(
      Provider<SelectedCountryManager> countryRepository,
      Provider<AnnotationRouter> userRepository) {
    return new CountryListViewModel_Factory(countryRepository, userRepository);
  }

  @Override
  public CountryListViewModel get() {
    // The SelectedCountryManager value is the first argument and the AnnotationRouter the second,
    // which is the reverse of the order CountrySelectViewModel uses.
    return new CountryListViewModel(countryRepository.get(), userRepository.get());
  }
}

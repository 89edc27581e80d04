package com.lantalor.kolekti.ui.login.country.list;

import app.country2.SelectedCountryManager;

import i9.a_2;

import routing.AnnotationRouter;

import z7.d_2;

/**
 * Creates a new CountryListViewModel on every get().
 */
public final class CountryListViewModel_Factory implements d_2<CountryListViewModel> {
  private final a_2<SelectedCountryManager> countryRepository;

  private final a_2<AnnotationRouter> userRepository;

  public CountryListViewModel_Factory(a_2<SelectedCountryManager> countryRepository,
      a_2<AnnotationRouter> userRepository) {
    this.countryRepository = countryRepository;
    this.userRepository = userRepository;
  }

  public static CountryListViewModel_Factory create(
      a_2<SelectedCountryManager> countryRepository,
      a_2<AnnotationRouter> userRepository) {
    return new CountryListViewModel_Factory(countryRepository, userRepository);
  }

  @Override
  public CountryListViewModel get() {
    // The country manager comes before the router here, unlike the other factories; keep the
    // constructor's order.
    return new CountryListViewModel(countryRepository.get(), userRepository.get());
  }
}

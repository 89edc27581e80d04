/*
 * Produces a StatisticsViewModel from a single StatisticsService provider. Each call to get() asks
 * the provider again and wraps the result in a new view model, and create() is a static shortcut
 * for the constructor.
 */
package com.lantalor.kolekti.ui.main.settings.statistics;

import javax.inject.Provider;

import app.statistics3.StatisticsService;

import dagger.internal.Factory;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<StatisticsService> repositoryProvider;

  public StatisticsViewModel_Factory(Provider<StatisticsService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StatisticsViewModel get() {
    return new StatisticsViewModel(repositoryProvider.get());
  }

  public static StatisticsViewModel_Factory create(Provider<StatisticsService> repositoryProvider) {
    return new StatisticsViewModel_Factory(repositoryProvider);
  }
}

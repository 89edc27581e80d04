package com.lantalor.kolekti.ui.main.settings.statistics;

import i9.a_2;

import app.statistics3.StatisticsService;

import z7.d_2;

public final class StatisticsViewModel_Factory implements d_2<StatisticsViewModel> {
  private final a_2<StatisticsService> repositoryProvider;

  public StatisticsViewModel_Factory(a_2<StatisticsService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider on every call and returns a new StatisticsViewModel each time.
   */
  @Override
  public StatisticsViewModel get() {
    return new StatisticsViewModel(repositoryProvider.get());
  }

  public static StatisticsViewModel_Factory create(a_2<StatisticsService> repositoryProvider) {
    return new StatisticsViewModel_Factory(repositoryProvider);
  }
}

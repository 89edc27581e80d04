package com.lantalor.kolekti.ui.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import x7.c_2;

public final class LoginActivityInjector {
  /**
   * Both setters write fields directly and replace any earlier value. Neither checks its argument
   * for null.
   */
  public static void injectDispatchingAndroidInjector(LoginActivity loginActivity,
      c_2<Fragment> dispatchingAndroidInjector) {
    loginActivity.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(LoginActivity loginActivity, ViewModelProvider.Factory factory) {
    loginActivity.viewModelFactory = factory;
  }
}

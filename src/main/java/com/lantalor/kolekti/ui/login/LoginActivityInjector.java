/*
 * Assigns two injected dependencies to a LoginActivity's fields: a DispatchingAndroidInjector and
 * a view model factory. The two methods are independent, so either can run without the other.
 */
package com.lantalor.kolekti.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class LoginActivityInjector {
  public static void injectDispatchingAndroidInjector(LoginActivity loginActivity,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    loginActivity.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(LoginActivity loginActivity, ViewModelProvider.Factory factory) {
    loginActivity.viewModelFactory = factory;
  }
}

/*
 * Writes the given view model factory into a LoginFragment's viewModelFactory field, overwriting
 * any earlier value.
 */
package com.lantalor.kolekti.ui.login;

import androidx.lifecycle.ViewModelProvider;

public final class LoginFragmentInjector {
  public static void injectViewModelFactory(LoginFragment loginFragment, ViewModelProvider.Factory factory) {
    loginFragment.viewModelFactory = factory;
  }
}

/*
 * Performs field injection on the application. Each static method writes one dependency directly
 * into its field without a null check, so a null argument is stored as null.
 */
package com.lantalor.kolekti;

import app.auth2.LogoutPresenter;
import app.pellalix.WeldeVoSyncUseCase;
import app.work.MapWorkerFactory;

import dagger.android.DispatchingAndroidInjector;

public final class KolektiApplicationInjector {
  /**
   * Each setter writes the field directly and replaces any earlier value, so the fields must not
   * be private in the application.
   */
  public static void injectDispatchingAndroidInjector(KolektiApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // The dispatching injector later hands each activity or fragment to the factory of its own
    // subcomponent.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectApplicationStartupInteractor(KolektiApplication instance,
      WeldeVoSyncUseCase applicationStartupInteractor) {
    // The WeldeVoSyncUseCase is stored under the field name applicationStartupInteractor.
    instance.applicationStartupInteractor = applicationStartupInteractor;
  }

  public static void injectFactory(KolektiApplication instance, MapWorkerFactory factory) {
    instance.factory = factory;
  }

  public static void injectApplicationLogoutListener(KolektiApplication instance,
      LogoutPresenter applicationLogoutListener) {
    // The LogoutPresenter is stored under the field name applicationLogoutListener.
    instance.applicationLogoutListener = applicationLogoutListener;
  }
}

/*
 * Entry screen that closes at once when launched on top of an existing task. Otherwise it creates
 * SplashViewModel through the injected factory, and building that view model runs the
 * login-or-main routing.
 */
package com.lantalor.kolekti.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.di.Injectable
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class SplashActivity : AppCompatActivity(), Injectable, HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the task root goes on to routing, so a repeat launch over a running task just
        // closes, and the return skips all further setup.
        if (!isTaskRoot) {
            finish()
            return
        } else {
            // The returned instance is discarded; the call matters only because creating the view
            // model runs its init block, which navigates.
            ViewModelProviders.of(
                this,
                viewModelFactory
            ).get(SplashViewModel::class.java)
        }
    }
}

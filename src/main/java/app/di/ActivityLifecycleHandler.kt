/*
 * Builds the Dagger application component, injects the application, then registers lifecycle
 * callbacks so that activities and their Injectable fragments are injected as the framework
 * creates them. The component is built from the application, the database and the
 * CurrentActivityProvider.
 */
package app.di

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.activity.ActivityLifecycleDelegate
import com.lantalor.kolekti.AppDatabase
import com.lantalor.kolekti.KolektiApplication
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import app.activity.CurrentActivityProvider

object ActivityLifecycleHandler {

    fun createComponent(
        kolektiApp: KolektiApplication,
        appDatabase: AppDatabase,
        activityProvider: CurrentActivityProvider
    ): AppComponent {
        val appComponent = AppComponentImpl.builder()
            .application(kolektiApp)
            .database(appDatabase)
            .activityProvider(activityProvider)
            .build()

        // The application is injected before the callbacks are registered, so its fields are set
        // before any activity is handled.
        appComponent.inject(kolektiApp)
        kolektiApp.registerActivityLifecycleCallbacks(ActivityLifecycleDelegate(::handleActivity))
        return appComponent
    }

    // Injects the activity itself and, for fragment activities, every Injectable fragment created in it
    private fun handleActivity(activity: Activity) {
        // Activities that do not implement HasAndroidInjector are not injected, but the fragment
        // hook below still applies to them.
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // The true argument makes the callback recursive, so fragments nested in child
            // fragment managers are injected too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    // onFragmentPreCreated fires before the fragment's onCreate, so injected
                    // fields are ready when onCreate runs.
                    override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                },
                true
            )
        }
    }
}

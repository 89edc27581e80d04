/*
 * Declares the application's root injector. Its builder takes the Application, the database and
 * the activity provider, and the built component injects the application.
 */
package app.di

import android.app.Application
import app.activity.CurrentActivityProvider
import com.lantalor.kolekti.AppDatabase
import com.lantalor.kolekti.KolektiApplication

interface AppComponent {

    fun inject(app: KolektiApplication)

    interface Builder {
        fun application(application: Application): Builder

        fun database(database: AppDatabase): Builder

        fun activityProvider(activityProvider: CurrentActivityProvider): Builder

        fun build(): AppComponent
    }
}

/*
 * Boots the process: it builds the Room database with its migration chain and creates the
 * dependency component. It then sets up debug tools, logging and WorkManager before starting a
 * background code sync and a logout. The steps in onCreate depend on their order, since later ones
 * read the injected lateinit fields and the companion instance, and reading a lateinit before it
 * is assigned throws UninitializedPropertyAccessException.
 */
package com.lantalor.kolekti

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.AsyncTask

import androidx.room.Room

import app.activity.CurrentActivityTracker
import app.auth2.LogoutPresenter
import app.database.migrations.Migration12To13
import app.database.migrations.AlgorithmTypeMigration
import app.database.migrations.AnnotationObjectsMigration
import app.database.migrations.WeedObjectsMigration
import app.database.migrations.Migration16To17
import app.database.migrations.Migration17To18
import app.database.migrations.Migration18To19
import app.database.migrations.Migration19To20
import app.di.ActivityLifecycleHandler
import app.pellalix.WeldeVoSyncUseCase
import app.work.MapWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager

import com.facebook.stetho.Stetho

import javax.inject.Inject

import logging.Logger

import trees.LoggingTree

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

class KolektiApplication : Application(), HasAndroidInjector {

    @Inject internal lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject internal lateinit var applicationStartupInteractor: WeldeVoSyncUseCase
    @Inject internal lateinit var factory: MapWorkerFactory
    @Inject internal lateinit var applicationLogoutListener: LogoutPresenter

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // Runs before any injected field is read, because the WorkManager setup and the sync below
        // both use those fields.
        ActivityLifecycleHandler.createComponent(this, buildDatabase(), CurrentActivityTracker(this))

        // Set before initStetho, whose background task reads it.
        instance = this
        initStetho()
        initDebugLogging()
        initLogging()
        initWorkManager()

        // The Disposable is dropped, hence the CheckResult suppression, and a failed sync only
        // logs its error while startup carries on.
        applicationStartupInteractor
            .syncEppoCodes()
            .subscribe({}, {
                Logger.error(it)
            })

        applicationLogoutListener.logout()
    }

    override fun androidInjector() = dispatchingAndroidInjector

    private fun buildDatabase(): AppDatabase {
        // Room picks each migration by its start and end versions, not by list order, and opens
        // the file lazily on first use. A gap in the chain therefore shows up at that first use,
        // not here.
        return Room.databaseBuilder(this, AppDatabase::class.java, "dfec_android")
            .addMigrations(
                Migration12To13(),
                AlgorithmTypeMigration(),
                AnnotationObjectsMigration(),
                WeedObjectsMigration(),
                Migration16To17(),
                Migration17To18(),
                Migration18To19(),
                Migration19To20()
            )
            .build()
    }

    private fun initLogging() {
        Logger.plant(LoggingTree())
    }

    private fun initStetho() {
        // Stetho is initialised off the main thread through an AsyncTask, and only when this build
        // flag is on.
        if (BuildConfig.DEBUG_TOOLS_ACTIVE_IN_RELEASE) {
            StethoInitTask().execute()
        }
    }

    private fun initDebugLogging() {
        if (BuildConfig.DEBUG_TOOLS_ACTIVE_IN_RELEASE) {
            Logger.plant(Logger.DebugTree())
        }
    }

    private fun initWorkManager() {
        // WorkManager.initialize may run only once per process, and the worker factory makes it
        // build workers through the injected MapWorkerFactory.
        WorkManager.initialize(this, Configuration.Builder().setWorkerFactory(factory).build())
    }

    private class StethoInitTask : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg voids: Void?): Void? {
            Stetho.initializeWithDefaults(instance)
            return null
        }
    }

    private companion object {
        private lateinit var instance: KolektiApplication
    }
}

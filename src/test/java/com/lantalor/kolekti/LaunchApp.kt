/*
 * Starts activities by hand, because Robolectric records startActivity calls instead of acting on
 * them. The loop builds and sets up the activity named by the current intent and keeps its
 * controller in controllers. It then drains the main looper and takes the next intent the
 * application recorded. It ends when there is no intent or the intent names no component.
 */
package com.lantalor.kolekti

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.WeakHashMap

/** The controller of each activity launchApp started, to play Android's part later (e.g. stopping it while the camera app is in front). */
val controllers = WeakHashMap<Activity, ActivityController<Activity>>()

/**
 * Plays Android's part in starting the app: starts the launcher activity with the launcher intent
 * (or the activity of [start], e.g. a notification's), then each activity of the app it asks for
 * (not e.g. the system's permission dialog), until it asks for none; returns the last one (resumed).
 */
@Suppress("UNCHECKED_CAST")
fun launchApp(start: Intent? = null): Activity {
    val app = RuntimeEnvironment.getApplication()
    // Without start, the launcher intent of the app's own package is used.
    var intent: Intent? = start ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
    lateinit var activity: Activity
    while (intent?.component != null) {
        activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { controllers[it.get()] = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns, so each request is followed only
        // once.
        intent = shadowOf(app).nextStartedActivity
    }
    // If the first intent is null, activity is never assigned, and reading it throws
    // UninitializedPropertyAccessException.
    return activity
}

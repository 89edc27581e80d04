/*
 * Launches the app once on StandIns, signed out, and reports the screen it reaches. It prints the
 * visible texts and, when native graphics are on, writes a PNG as well. texts walks the decor view
 * depth-first and collects what a user could read. start prints those lines, then draws the decor
 * view into a bitmap of its laid-out size.
 */
package com.lantalor.kolekti

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.StandIns
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command (README "Start"), not one of the tests: the stand-in backend and Cognito
 * service started and the app pointed at them, the Application of the manifest created and the
 * launcher activity started as Android starts it, following the activities it opens; prints the
 * texts of the screen it lands on and, with Robolectric's native graphics, writes a picture of it to
 * target/start-screen.png. Run alone, in its own JVM (README "Start"):
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=NATIVE
 * (without the last option where native graphics do not load: the texts only).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KolektiApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {

    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees add
        // nothing.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // A blank text falls back to the hint in brackets. For example, an empty field with the
        // hint Email prints '[Email]'. A view with neither adds nothing.
        view is TextView -> listOfNotNull((view.text.ifBlank { null } ?: view.hint?.let { "[$it]" })?.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        // StandIns is created inside the test rather than as a field, so the finally block below
        // owns its shutdown.
        val standIns = StandIns(signIn = false)
        try {
            val activity = launchApp()
            val screen = activity.window.decorView
            println("The app shows ${activity.javaClass.simpleName}:")
            texts(screen).forEach { println("  $it") }
            // The picture is drawn only when the system property asks for native graphics.
            // Otherwise the method returns after the texts.
            if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return println("No picture: native graphics are off.")
            // The bitmap takes the decor view's laid-out size, which setup in launchApp has
            // already produced.
            val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(picture))
            // PNG is lossless, so the quality value 100 has no effect on the output.
            File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: target/start-screen.png (${screen.width}x${screen.height})")
        } finally {
            // The finally block stops StandIns even when launching or drawing throws.
            standIns.stop()
        }
    }
}

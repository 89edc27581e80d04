/*
 * Implements LoginRouter by launching MainActivity through the inherited start() of
 * BaseActivityAction. A skipAnimation flag, set beforehand, is passed into MainActivity's intent.
 * It also chooses whether the launch uses a fade transition.
 */
package com.lantalor.kolekti.ui.login

import android.app.ActivityOptions
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lantalor.kolekti.ui.main.MainActivity
import app.activity.CurrentActivityProvider
import app.activity.BaseActivityAction
import login.LoginRouter

class LoginNavigator(currentActivityProvider: CurrentActivityProvider) : BaseActivityAction(currentActivityProvider),
        LoginRouter {

    private var skipAnimation = false

    override fun setSkipAnimation(skipAnimation: Boolean) {
        this.skipAnimation = skipAnimation
    }

    override fun navigateToMain() = start()

    override fun startFrom(activity: AppCompatActivity) {
        // Copies the Intent built by MainActivity.createIntent.
        val intent = Intent(MainActivity.createIntent(activity, skipAnimation))

        if (skipAnimation) {
            activity.startActivity(intent)
        } else {
            // Only when skipAnimation is false: fade_in for the new activity, fade_out for the old
            // one.
            activity.startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            )
        }
    }

    fun shouldSkipAnimation(): Boolean = skipAnimation
}

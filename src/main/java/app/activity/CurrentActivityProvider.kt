/*
 * Hands out the current activity as a weak reference, plus a stream of activity changes.
 */
package app.activity

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable
import java.lang.ref.WeakReference

interface CurrentActivityProvider {
    fun getCurrentActivity(): WeakReference<AppCompatActivity>?

    fun observeActivities(): Observable<WeakReference<AppCompatActivity>>
}

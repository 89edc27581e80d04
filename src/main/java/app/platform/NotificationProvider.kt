/*
 * Builds the foreground notification info for a long-running WorkManager worker.
 */
package app.platform

import android.content.Context
import androidx.work.ForegroundInfo

interface NotificationProvider {
    fun buildNotification(applicationContext: Context): ForegroundInfo
}

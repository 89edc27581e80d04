/*
 * Builds the WorkManager foreground info for synchronization. It first makes sure a low-importance
 * channel exists on API 26 and above. It then builds an ongoing, low-priority notification with an
 * indeterminate progress bar that opens the gallery destination when tapped.
 */
package app.feedback

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.ForegroundInfo
import app.platform.NotificationProvider
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.main.MainActivity

/**
 * Creates the notification shown while synchronizing
 */
class SyncNotificationFactory : NotificationProvider {

    /**
     *  Creates notification channel
     */
    private fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.channel_name)
            val description = context.getString(R.string.channel_description)
            val importance =  NotificationManager.IMPORTANCE_LOW

            // This id must match the one the builder uses below, since on API 26 and above a
            // notification is posted to its channel by id.
            val channel = NotificationChannel(SYNC_NOTIFICATION_CHANNEL_ID, name, importance).apply {
                this.description = description
            }

            // Register the channel with the system.
            val notificationManager = NotificationManagerCompat.from(context)
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on every call is allowed.
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     *  Creates notification
     */
    override fun buildNotification(applicationContext: Context): ForegroundInfo {
        val contentText = applicationContext.getString(R.string.synchornization_notification_title)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(applicationContext)
        }

        // The pending intent opens MainActivity at R.id.gallery within R.navigation.main_graph.
        val pendingIntent = NavDeepLinkBuilder(applicationContext).setComponentName(MainActivity::class.java).setGraph(
                R.navigation.main_graph
            ).setDestination(
                R.id.gallery
            ).createPendingIntent()

        val notification = NotificationCompat.Builder(applicationContext, SYNC_NOTIFICATION_CHANNEL_ID)
            .setContentTitle(contentText)
            .setTicker(contentText)
            .setSmallIcon(R.drawable.ic_kolekti_app_icon_lila)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setProgress(0, 0, true)
            .build()

        // The fixed id means a later call replaces the earlier notification rather than adding
        // another.
        return ForegroundInfo(99981, notification)
    }

    companion object {
        private const val SYNC_NOTIFICATION_CHANNEL_ID = "Synchronization"
    }
}

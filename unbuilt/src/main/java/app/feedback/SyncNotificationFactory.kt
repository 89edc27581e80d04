package app.feedback

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.navigation.NavDeepLinkBuilder
import app.platform.NotificationProvider
import com.lantalor.kolekti.R
import a1.d_2
import t.i_2
import t.l_2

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
            // Low importance is used for this channel.
            val importance =  NotificationManager.IMPORTANCE_LOW

            // The channel id must match the one passed to the notification below, or the
            // notification has no channel to post to.
            val channel = NotificationChannel(SYNC_NOTIFICATION_CHANNEL_ID, name, importance).apply {
                this.description = description
            }

            // Register the channel with the system.
            val notificationManager = l_2.b(context)
            notificationManager.a(channel)
        }
    }

    /**
     *  Creates notification
     */
    override fun buildNotification(applicationContext: Context): d_2 {
        val contentText = applicationContext.getString(R.string.synchornization_notification_title)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every build, so the channel is set up before the notification refers to
            // its id.
            createNotificationChannel(applicationContext)
        }

        // The pending intent targets R.id.gallery within R.navigation.main_graph.
        val pendingIntent = NavDeepLinkBuilder(applicationContext).f(
                R.navigation.main_graph
            ).e(
                R.id.gallery
            ).a()

        // contentText is passed to two calls, so both show the same string.
        val notification = i_2.d_2(applicationContext, SYNC_NOTIFICATION_CHANNEL_ID)
            .i(contentText)
            .q(contentText)
            .o(R.drawable.ic_kolekti_app_icon_lila)
            .g(pendingIntent)
            .m(Color.WHITE)
            .l(true)
            .n(0, 0, true)
            .b()

        // The id is constant, so every call pairs the same id with a freshly built notification.
        return d_2(99981, notification)
    }

    companion object {
        private const val SYNC_NOTIFICATION_CHANNEL_ID = "Synchronization"
    }
}

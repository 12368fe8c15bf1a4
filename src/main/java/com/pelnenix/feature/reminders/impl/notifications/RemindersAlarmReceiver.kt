/*
 * Turns a reminder broadcast into a system notification. It handles only the matching action, and
 * only while the injected feature config is enabled. The reminder arrives as a ReminderDataModel
 * extra. It makes sure the notification channel exists, builds a view intent from the reminder's
 * deep link and posts the notification under the reminder id. It then reports a receive event to
 * analytics.
 */
package com.pelnenix.feature.reminders.impl.notifications

import analytics.ReminderAnalytics
import analytics.RemindersAnalyticsHandler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.pelnenix.feature.reminders.api.RemindersFeatureConfig
import com.pelnenix.feature.reminders.impl.R
import com.pelnenix.feature.reminders.impl.model.ReminderDataModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import timber.log.Timber

/**
 * Reminders broadcast receiver.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class RemindersAlarmReceiver : Hilt_RemindersAlarmReceiver() {
    @Inject
    lateinit var config: RemindersFeatureConfig

    @Inject
    lateinit var analyticsHandler: RemindersAnalyticsHandler

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base injects the fields in onReceive, so this call must come before
        // config or analyticsHandler is read.
        super.onReceive(context, intent)
        if (intent.action == "com.pelnenix.feature.reminders.reminders_action") {
            if (config.enabled) {
                // A missing extra, or one of another type, gives null, and the whole notification
                // step is then skipped without any error.
                val reminder = intent.getParcelableExtra<Parcelable>("reminder_extra") as? ReminderDataModel
                reminder?.let {
                    val log = timber.log.Timber.Forest
                    log.tag("reminders")
                    log.d("New reminder alarm received [$reminder]")

                    val notificationChannelId = "reminders_channel_id"

                    val name = "Reminders"
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val mChannel = NotificationChannel(notificationChannelId, name, importance)

                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Creating a channel whose id already exists does not duplicate it, so this
                    // can run on every alarm.
                    notificationManager.createNotificationChannel(mChannel)

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // The source tag is joined with &, so the stored deep link is expected to
                    // carry a query already; for example x?id=5 becomes
                    // x?id=5&source=reminder-push-notification.
                    intent.data = Uri.parse("${reminder.deepLink}&source=reminder-push-notification")
                    // Using the reminder id as the request code keeps each reminder's pending
                    // intent separate, even when two deep links are equal.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        reminder.reminderId,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE,
                    )

                    val builder = NotificationCompat.Builder(context, notificationChannelId)
                        .setSmallIcon(R.drawable.rem_ic_pelnenix_app)
                        .setColor(ContextCompat.getColor(context, R.color.horizon_primary))
                        .setContentTitle(reminder.notificationTitle)
                        .setContentText(reminder.notificationContent)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setChannelId(notificationChannelId)

                    val notification = builder.build()

                    with(NotificationManagerCompat.from(context)) {
                        // Posting under the reminder id means a later alarm with the same id
                        // replaces the earlier notification instead of adding a second one.
                        notify(reminder.reminderId, notification)
                    }
                    analyticsHandler.handleEvent(ReminderAnalytics.ReminderNotificationReceive(reminder.itemId))
                }
            }
        }
    }
}

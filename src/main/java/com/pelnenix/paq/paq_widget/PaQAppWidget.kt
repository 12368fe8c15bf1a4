/*
 * Home-screen app widget that records in shared preferences whether any instance is placed, and
 * wires its button to a broadcast sent back to this same receiver. onUpdate sets the flag and
 * installs the click intent on every instance. onDeleted recomputes the flag from the instances
 * that remain. onReceive matches the custom action, logs a tap and opens the ask deep link.
 */
package com.pelnenix.paq.paq_widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implementation of App Widget functionality.
 */
@AndroidEntryPoint
class PaQAppWidget : Hilt_PaQAppWidget() {

    /**
     * Custom action string that onReceive compares against, so button taps are told apart from
     * system widget broadcasts.
     */
    private val paqClick = "paqClick"

    @Inject
    lateinit var analytics: PaqWidgetAnalytics

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // commit() writes synchronously; the flag is set to true on every update, whichever ids
        // arrive.
        context.getSharedPreferences(PAQ_WIDGET_SHARED_PREF, Context.MODE_PRIVATE).edit().putBoolean(PQA_WIDGET_ADDED_KEY, true).commit()
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Every instance gets the same layout and the same click binding.
            val views = RemoteViews(context.packageName, R.layout.paq_app_widget).apply {
                setOnClickPendingIntent(
                    R.id.qna_widget_btn,
                    getPendingSelfIntent(context, paqClick)
                )
            }

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * Clears the flag when the last placed instance is removed.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val sharedPrefs = context.getSharedPreferences(
            PAQ_WIDGET_SHARED_PREF,
            Context.MODE_PRIVATE
        )
        with(sharedPrefs.edit()) {
            // True only if some registered id is not in the deleted set; for example, ids [4, 7]
            // with [7] deleted gives true, and [7] with [7] gives false.
            putBoolean(
                PQA_WIDGET_ADDED_KEY,
                AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, PaQAppWidget::class.java))
                    .any { it !in appWidgetIds }
            )
            // apply() writes asynchronously, unlike the commit() in onUpdate.
            apply()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The super call must come first: the Hilt base class injects analytics there, and the
        // platform dispatches onUpdate and onDeleted from it.
        super.onReceive(context, intent)
        if (paqClick == intent?.action) {
            analytics.logPaqWidgetClick()
            // NEW_TASK is required to start an activity from a receiver context; CLEAR_TASK
            // replaces any existing task for that activity.
            context?.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("pelnenix://ask")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
    }

    /**
     * Request code 0 with the same action means all instances share one immutable PendingIntent.
     */
    private fun getPendingSelfIntent(context: Context, action: String): PendingIntent? {
        val intent = Intent(context, PaQAppWidget::class.java)
        intent.action = action
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}

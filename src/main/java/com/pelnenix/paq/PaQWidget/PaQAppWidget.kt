/*
 * Puts a tappable widget on the home screen and turns a tap into a deep-link launch of the app.
 * onUpdate binds each widget instance's root layout to a broadcast aimed back at this receiver.
 * onReceive catches that broadcast, logs the click through PaqWidgetAnalytics and opens the "ask"
 * screen. A "paq_widget_added" flag in the "paq_widget_shared_pref" file is set true on every
 * update and false when the last instance is removed.
 */
package com.pelnenix.paq.PaQWidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.RemoteViews
import com.pelnenix.paq.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaQAppWidget : Hilt_PaQAppWidget() {

    @Inject
    lateinit var analytics: PaqWidgetAnalytics

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val paqClick = "paqClick"
    /**
     * Runs when the last widget instance is removed; commit writes the flag synchronously before
     * returning, so a reader right after sees false.
     */
    override fun onDisabled(context: Context) {
        context
            .getSharedPreferences("paq_widget_shared_pref", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("paq_widget_added", false)
            .commit()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super must run first: the base provider dispatches the update and disable callbacks from
        // here, and the Hilt base class injects fields in onReceive, so analytics is set only
        // after this call.
        super.onReceive(context, intent)
        when (intent?.action) {
            paqClick -> {
                analytics.logPaqWidgetClick()
                context?.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("pelnenix://ask")
                        // The receiver's context is not an activity, so NEW_TASK is needed to
                        // start one; with CLEAR_TASK, any existing task for the target activity is
                        // cleared before it launches.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        context.getSharedPreferences("paq_widget_shared_pref", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("paq_widget_added", true)
            .commit()

        appWidgetIds.forEach { appWidgetId ->
            val views = RemoteViews(context.packageName, R.layout.paq_widget)

            views.setOnClickPendingIntent(
                R.id.ll_paq_widget,
                getPendingSelfIntent(context, paqClick)
            )

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    private fun getPendingSelfIntent(
        context: Context,
        intentAction: String
    ): PendingIntent {
        val intent = Intent(context, PaQAppWidget::class.java)
        intent.action = intentAction
        // Request code 0 and the fixed action give every widget instance the same PendingIntent;
        // FLAG_IMMUTABLE stops the sender from altering the wrapped intent.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}

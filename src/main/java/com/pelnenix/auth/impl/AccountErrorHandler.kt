/*
 * Turns account errors into a prompt to sign in again, and builds the dialogs for the auth flow. A
 * collector starts when the singleton is constructed and runs for as long as the app coroutine
 * scope lives. An email result either opens the authentication screen on top of the injected task
 * stack, when the app is in the foreground, or posts a notification that opens it. A cancelled
 * result removes that notification. The notification is posted and cancelled under one fixed id,
 * so the two paths always refer to the same notification.
 */
package com.pelnenix.auth.impl

import android.content.DialogInterface
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import app.config3.AppCoroutineScope
import app.config3.AppLifeCycle
import auth.PelnenixAccountManager
import auth.AccountRepository
import auth.AuthDialogFactory
import auth.AuthResult
import auth.accountErrors
import com.pelnenix.auth.api.UserService
import design.DialogBuilder
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger2

@Singleton
internal class AccountErrorHandler @Inject constructor(
    private val context: Context,
    private val appLifeCycle: AppLifeCycle,
    @Named("main_activity_task_builder") private val mainActivityTaskBuilderProvider: Provider<TaskStackBuilder>,
    private val pelnenixAccountManager: PelnenixAccountManager,
    appScope: AppCoroutineScope,
) : AuthDialogFactory {

    /**
     * Because the class is a singleton, one collector is registered for the whole app scope; it
     * stops only when that scope is cancelled.
     */
    init {
        appScope.launch {
            pelnenixAccountManager.accountErrors()
                .collect(AccountErrorCollector())
        }
    }

    /**
     * Uses the caller's context rather than the injected application context, so the dialog
     * belongs to, and is themed by, the caller's window.
     */
    override fun createDialog(context: Context): Dialog =
        DialogBuilder(context).run {
            title = context.getString(R.string.auth_account_error_dialog_title)
            message = context.getString(R.string.auth_account_error_dialog_message)
            buttonText = context.getString(R.string.ok)
            build()
        }

    override fun createDelegate(
        service: UserService,
        accountRepository: AccountRepository,
        context: Context,
        cancelListener: AuthCancelListener,
        dialogClickListener: DialogInterface.OnClickListener,
    ): AlertDialog {
        val account = accountRepository.account
        // With no stored account, an empty name goes into the message placeholder, so formatting
        // still succeeds.
        val email = if (account != null) accountRepository.getUserDisplayName(account) else ""
        // The positive button wraps the caller's click listener together with the service in
        // SignOutDialogListener. Back presses go to cancelListener. Touches outside the dialog are
        // turned off, so the dialog closes only through a button or back.
        return AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
            .setTitle(R.string.auth_account_signin_dialog_title)
            .setMessage(context.getString(R.string.auth_account_signin_dialog_message, email))
            .setPositiveButton(R.string.auth_account_signin_dialog_positive_button,
                SignOutDialogListener(dialogClickListener, service)
            )
            .setNegativeButton(R.string.auth_account_signin_dialog_negative_button) { _, _ ->
                // Opens the system sync settings screen.
                context.startActivity(Intent(Settings.ACTION_SYNC_SETTINGS))
            }
            .setOnCancelListener(cancelListener)
            .create()
            .apply { setCanceledOnTouchOutside(false) }
    }

    /**
     * Uses the same id as the posted error notification; cancelling when nothing is posted does
     * nothing.
     */
    override fun cancelNotification(context: Context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
    }

    companion object {
        /**
         * A fixed id means a new error notification replaces the previous one instead of stacking
         * beside it.
         */
        private const val NOTIFICATION_ID = 454883894
    }

    private inner class AccountErrorCollector : FlowCollector<AuthResult> {
        override suspend fun emit(value: AuthResult) {
            // Any other AuthResult type is ignored.
            when (value) {
                is AuthResult.AuthResultEmail -> showDialog(value.email)
                AuthResult.AuthResultCancelled -> cancelNotification(context)
                else -> return
            }
        }

        private fun showDialog(email: String) {
            // The extras tell AuthenticateActivity to start in the sign-in state, mark the account
            // as removed, prefill the email and record the analytics source.
            val intent = Intent(context, AuthenticateActivity::class.java)
                .putExtra("signin_activity_start_state", "SIGNIN")
                .putExtra("extra.is_account_removed", true)
                .putExtra("extra.email", email)
                .putExtra("analytics_source", "Account error")
            // Android restricts starting activities from the background, so the notification is
            // the only path when the app isn't visible.
            if (appLifeCycle.inForeground) {
                // Each call gets a fresh builder from the provider; the sign-in intent is added
                // after whatever the builder already holds, and those intents form the back stack
                // under it.
                val taskStackBuilder = mainActivityTaskBuilderProvider.get()
                Logger2.log("crashlytics FragmentStateManager.createView debug -- mainActivityTaskBuilderProvider - addIntent - startActivities provideTaskManager")
                taskStackBuilder.addNextIntent(intent)
                    .startActivities()
            } else context.notify(intent)
        }

        // Background case: post a notification that opens the sign-in screen with its parent stack.
        private fun Context.notify(activityIntent: Intent) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras. A second error therefore carries the newest email, not a stale one.
            val pendingIntent = TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(activityIntent)
                .getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val notificationManager = NotificationManagerCompat.from(this)
            // On Android 8 and later the notification appears only if a channel with this id
            // exists.
            val notification = NotificationCompat.Builder(this, "AccountChannel")
                .setContentTitle(getString(R.string.auth_account_error_dialog_title))
                .setContentText(getString(R.string.auth_account_error_dialog_message))
                .setSmallIcon(R.drawable.ic_account_notification)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setCategory(NotificationCompat.CATEGORY_ERROR)
                .setColor(ContextCompat.getColor(this, R.color.horizon_primary))
                .build()
            // Auto-cancel removes the notification when it is tapped; otherwise it stays until
            // cancelNotification runs.
            notificationManager.notify(NOTIFICATION_ID, notification)
        }
    }
}

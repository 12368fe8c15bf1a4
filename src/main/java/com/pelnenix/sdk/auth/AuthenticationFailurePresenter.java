/*
 * Shows an account failure either as an immediate sign-in screen or as a notification.
 * presentAccountError builds an AuthenticateActivity intent in SIGNIN state that carries the
 * account-removed flag, the email and an analytics source. When the app is in the foreground, it
 * starts the intent through a task stack taken from the named provider; otherwise it posts a
 * notification whose tap opens that intent. The builder and both cancel methods use one
 * notification id, so cancelling clears the posted notification. Static helpers build an account
 * error dialog and a sign-in confirmation dialog, and the confirmation dialog reads the current
 * account from AppComponent.
 */
package com.pelnenix.sdk.auth;

import android.accounts.Account;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import dialog.DialogBuilder;

import com.pelnenix.sdk.R;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.foundations.AppLifeCycle;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Responsible for appropriately showing Auth flow failures
 */
public class AuthenticationFailurePresenter {

    /**
     * Passed to NotificationCompat.Builder as the channel for the account removal notification.
     */
    public static final String ACCOUNT_CHANNEL_ID = "AccountChannel";

    private final Context context;
    private final AppLifeCycle appLifeCycle;
    /**
     * Held as a Provider, so a TaskStackBuilder is requested only when a foreground error is
     * presented, not when the presenter is constructed.
     */
    private final Provider<TaskStackBuilder> mainActivityTaskBuilderProvider;

    @Inject
    public AuthenticationFailurePresenter(Context context,
                                          AppLifeCycle appLifeCycle,
                                          @Named("main_activity_task_builder") Provider<TaskStackBuilder> mainActivityTaskBuilderProvider) {
        this.context = context;
        this.appLifeCycle = appLifeCycle;
        this.mainActivityTaskBuilderProvider = mainActivityTaskBuilderProvider;
    }

    /**
     * Presents an account error by starting the sign-in flow right away when the app is in the foreground,
     * otherwise by posting a notification that opens the sign-in flow.
     */
    public void presentAccountError(String email) {
        // The start state is sent as the enum's name string. The email is copied as given and may
        // be null.
        Intent signinFlowIntent = new Intent(context, AuthenticateActivity.class)
                .putExtra("signin_activity_start_state", AuthenticateActivity.StartState.SIGNIN.name())
                .putExtra("extra.is_account_removed", true)
                .putExtra("extra.email", email)
                .putExtra("analytics_source","Account error");

        if (appLifeCycle.isInForeground()) {
            // Only the foreground branch calls the provider, so a background error never requests
            // a builder from it.
            TaskStackBuilder stackBuilder = mainActivityTaskBuilderProvider.get();
            stackBuilder.a(signinFlowIntent);
            stackBuilder.l();
        } else {
            createAccountRemovalNotification(signinFlowIntent);
        }
    }

    public void cancelAccountRemovalNotification() {
        cancelAccountRemovalNotification(context);
    }

    private void createAccountRemovalNotification(Intent signinFlowIntent) {
        // The background path builds its own TaskStackBuilder from the context rather than using
        // the provider. The PendingIntent uses request code 0 with FLAG_UPDATE_CURRENT, so a later
        // error rewrites the extras (for example the email) of an earlier pending intent.
        TaskStackBuilder stackBuilder = TaskStackBuilder.f(context);
        stackBuilder.b(signinFlowIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        // Calling notify again with the same id replaces an existing account notification instead
        // of adding a second one.
        int notificationId = 454883894; // same id as used by cancelAccountRemovalNotification(Context)
        NotificationManagerCompat.from(context).notify(
                notificationId,
                new NotificationCompat.Builder(context, AuthenticationFailurePresenter.ACCOUNT_CHANNEL_ID)
                        .u(context.getString(R.string.account_error_dialog_title))
                        .t(context.getString(R.string.account_error_dialog_message))
                        .O(R.drawable.ic_account_notification)
                        .s(pendingIntent)
                        .m(true)
                        .o("err")
                        .q(ContextCompat.d(context, R.color.orange_eb7100))
                        .c());
    }

    /**
     * Needs only a context: the same title and message as the notification, with a single OK
     * button.
     */
    public static Dialog getAccountErrorDialog(Context context) {
        return new DialogBuilder(context).setTitle(R.string.account_error_dialog_title)
                .setMessage(R.string.account_error_dialog_message)
                .setPositiveButton(R.string.ok).build();
    }

    /**
     * If no account is found, email stays "" and the message is formatted with an empty name. The
     * positive button runs onSignInListener when one is given, and enables the account whether or
     * not it is given. The negative button only opens the system sync settings and does not call
     * cancelListener.
     */
    public static AlertDialog getConfirmAccountDialog(Context context, DialogInterface.OnCancelListener cancelListener, DialogInterface.OnClickListener onSignInListener) {
        AndroidAccountManagerHelper androidAccountManagerHelper = AppComponent.getInstance().getAndroidAccountManagerHelper();
        Account account = androidAccountManagerHelper.getAccount();
        String email = "";
        if (account != null) {
            email = androidAccountManagerHelper.getDisplayName(account);
        }
        AlertDialog confirm = new AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
                .setTitle(R.string.account_signin_dialog_title)
                .setMessage(context.getString(R.string.account_signin_dialog_message, email))
                .setPositiveButton(R.string.account_signin_dialog_positive_button, (dialog, which) -> {
                    if (onSignInListener != null) onSignInListener.onClick(dialog, which);
                    AppComponent.getInstance().getUserService().enablePelnenixAccount();
                })
                .setNegativeButton(R.string.account_signin_dialog_negative_button, (dialog, which) -> {
                    context.startActivity(new Intent(Settings.ACTION_SYNC_SETTINGS));
                })
                .setOnCancelListener(cancelListener)
                .create();
        // Tapping outside does not dismiss the dialog, so only the buttons or a cancel (which
        // reaches cancelListener) close it.
        confirm.setCanceledOnTouchOutside(false);
        return confirm;
    }

    /**
     * Static so callers without a presenter instance can clear the notification. The id must match
     * the one used in createAccountRemovalNotification.
     */
    public static void cancelAccountRemovalNotification(Context context) {
        int notificationId = 454883894;
        NotificationManagerCompat.from(context).cancel(notificationId);
    }
}

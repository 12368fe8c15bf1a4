/*
 * Provides the pop-up shown when an account hits a session limit, and wires its three buttons.
 * Sign-out calls AuthServices.signOut. Its callback posts to the main looper, then opens the
 * sign-in screen on top of a task stack rebuilt with the main screen. Help opens a help page
 * through a VIEW intent, and finish restarts the main screen stack. The modal is returned
 * unattached, and every listener captures the Context passed to getTbsLimitModal.
 */
package com.pelnenix.tbs.screens.solutions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.qna.R;
import com.pelnenix.utils.Utils;

import javax.inject.Inject;

import kotlin.Unit;

public class TbsLimitManager {
    /**
     * Help page address, opened by the help button through a VIEW intent.
     */
    private static final String URL_TBS_LIMIT_FAQ = "http://help.example/50994120/Why-am-I-getting-a-message-about-multiple-users-in-my-account.htm";
    private final AuthServices authServices;

    @Inject
    public TbsLimitManager(AuthServices authServices) {
        this.authServices = authServices;
    }

    // Sign-out callback: opens the sign-in screen on the main thread.
    private static Unit handleSdkErrorForTbsLimit(Context context, ErrorManager.SdkError sdkError) {
        // Posting to the context's main looper runs the activity start on the main thread,
        // whatever thread invokes the sign-out callback.
        new Handler(context.getMainLooper()).post(() -> startSignInFromTbsLimit(context));
        // The callback never inspects sdkError.
        return Unit.INSTANCE;
    }

    /**
     * The sign-in intent is added after the main-screen stack, so leaving sign-in returns to the
     * main screen; the extras select sign-in mode and tag the source.
     */
    private static void startSignInFromTbsLimit(Context context) {
        Intent intent = new Intent(context, AuthenticateActivity.class);
        intent.putExtra("signin_activity_start_state", AuthenticateActivity.AuthMode.SIGNIN.name());
        intent.putExtra("analytics_source", "tbs_limit");
        TaskStackBuilder taskBuilderWithMainScreen = Utils.getTaskBuilderWithMainScreen();
        taskBuilderWithMainScreen.addNextIntent(intent);
        taskBuilderWithMainScreen.startActivities();
    }

    public View getTbsLimitModal(Context context) {
        // Inflated with no parent, so the caller must attach the returned view to a dialog or
        // container.
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_tbs_limit, null);
        TextView textView = (TextView) inflate.findViewById(R.id.btn_sign_out_tbs_limit);
        TextView textView2 = (TextView) inflate.findViewById(R.id.btn_help_tbs_limit);
        TextView textView3 = (TextView) inflate.findViewById(R.id.btn_finish_tbs_limit);
        textView.setOnClickListener(view -> onSignOutClicked(context, view));
        textView2.setOnClickListener(view -> onHelpClicked(context, view));
        textView3.setOnClickListener(view -> onFinishClicked(view));
        return inflate;
    }

    private void onSignOutClicked(Context context, View view) {
        // The sign-in screen is opened only from the callback, never directly here.
        this.authServices.signOut(false, sdkError -> handleSdkErrorForTbsLimit(context, sdkError));
    }

    private static void onHelpClicked(Context context, View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(URL_TBS_LIMIT_FAQ));
        // If no installed app handles the VIEW intent, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(intent);
    }

    private static void onFinishClicked(View view) {
        // Rebuilds the main-screen stack with no extra intent added.
        Utils.getTaskBuilderWithMainScreen().startActivities();
    }
}

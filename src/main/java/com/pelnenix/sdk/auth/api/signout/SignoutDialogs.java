package com.pelnenix.sdk.auth.api.signout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;

import androidx.appcompat.app.AlertDialog;

import com.pelnenix.R;

/**
 * Asks the user to confirm signing out. The message tells whether the maker's other apps on the
 * device are signed out too; OK runs the given listener, Cancel closes the dialog.
 */
public class SignoutDialogs {

    public static void showSignoutDialog(Context context, DialogInterface.OnClickListener onSignout) {
        int apps = 0;
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if (info.packageName.startsWith("com.pelnenix")) {
                apps++;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.auth_signout_dialog_title)
                .setMessage(apps < 2 ? R.string.auth_signout_dialog_single_app_message : R.string.auth_signout_dialog_multiple_apps_message)
                .setPositiveButton(R.string.ok, onSignout)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}

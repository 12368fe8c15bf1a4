package com.pelnenix.sdk.foundations;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A question with a yes and a no button; either closes it and tells the callback which, by its place: 0 for yes, 1 for
 * no.
 */
public class ConfirmDialog {
    private final AlertDialog.Builder builder;

    public ConfirmDialog(Context context, int dialogId, String title, String message, String yesButton, String noButton,
                         DialogCallback callback) {
        builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(yesButton, (dialog, which) -> tell(callback, dialogId, 0))
                .setNegativeButton(noButton, (dialog, which) -> tell(callback, dialogId, 1));
    }

    private static void tell(DialogCallback callback, int dialogId, int which) {
        if (callback != null) {
            callback.onDialogResult(dialogId, which);
        }
    }

    public void show() {
        builder.show();
    }
}

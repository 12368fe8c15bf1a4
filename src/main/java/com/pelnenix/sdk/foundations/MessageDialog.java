package com.pelnenix.sdk.foundations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelnenix.R;

/**
 * A message with an OK button, which closes it and tells the callback: a title and a text, or a layout that holds
 * its own OK button (ok_dialog_button), as OkDialog's layouts do.
 */
public class MessageDialog {
    private final AlertDialog dialog;

    public MessageDialog(Context context, int dialogId, String title, String message, DialogCallback callback) {
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> tell(callback, dialogId))
                .create();
    }

    public MessageDialog(Context context, int layoutResId, DialogCallback callback) {
        View view = LayoutInflater.from(context).inflate(layoutResId, null, false);
        dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        view.findViewById(R.id.ok_dialog_button).setOnClickListener(v -> {
            dialog.dismiss();
            tell(callback, layoutResId);
        });
    }

    private static void tell(DialogCallback callback, int dialogId) {
        if (callback != null) {
            callback.onDialogResult(dialogId, 0);
        }
    }

    public void show() {
        dialog.show();
    }
}

package com.pelnenix.ui.dialogs;

import android.content.Context;

import checkemail.CheckYourEmailDialog;

/** The older screens' check-your-e-mail dialog: checkemail's, its close told to the given callback. */
public class CheckEmailDialog {
    private final CheckYourEmailDialog dialog;

    public CheckEmailDialog(Context context, Runnable onClose) {
        dialog = new CheckYourEmailDialog(context, d -> onClose.run());
    }

    public void show() {
        dialog.show();
    }
}

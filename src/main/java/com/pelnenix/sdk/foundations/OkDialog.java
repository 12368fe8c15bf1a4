package com.pelnenix.sdk.foundations;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.pelnenix.R;

/**
 * A dialog that shows the given layout and closes on the layout's OK button (ok_dialog_button),
 * telling its listener.
 */
public class OkDialog extends Dialog {
    private final int layoutResId;
    private final IOkCancelDlgResult listener;

    public OkDialog(Context context, int layoutResId, IOkCancelDlgResult listener) {
        super(context);
        this.layoutResId = layoutResId;
        this.listener = listener;
    }

    public void build() {
        setContentView(layoutResId);
        View okButton = findViewById(R.id.ok_dialog_button);
        okButton.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onDialogResult(layoutResId, DialogInterface.BUTTON_POSITIVE);
            }
        });
        show();
    }
}

package com.pelnenix.sdk.foundations;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnenix.R;

/**
 * A dialog that shows the given layout, or a title and a message, and closes on the layout's OK
 * button (ok_dialog_button), telling its listener with its request code (the layout's id unless given).
 */
public class OkDialog extends Dialog {
    private final int layoutResId;
    private final IOkCancelDlgResult listener;
    private int requestCode;
    private String message;

    public OkDialog(Context context, int layoutResId, IOkCancelDlgResult listener) {
        super(context);
        this.layoutResId = layoutResId;
        this.listener = listener;
        this.requestCode = layoutResId;
    }

    public OkDialog(Context context, int requestCode, String title, String message, IOkCancelDlgResult listener) {
        this(context, R.layout.ok_dialog_message, listener);
        this.requestCode = requestCode;
        this.message = message;
        setTitle(title);
    }

    public void build() {
        setContentView(layoutResId);
        if (message != null) {
            ((TextView) findViewById(R.id.ok_dialog_message)).setText(message);
        }
        View okButton = findViewById(R.id.ok_dialog_button);
        okButton.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onDialogResult(requestCode, 0);
            }
        });
        show();
    }
}

package com.pelnenix.sdk.foundations.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelnenix.sdk.impl.R;

/**
 * The older SDK screens' waiting view: a layout's progress bar (id progress) and its message
 * (id progress_text).
 */
public final class UiHelper {

    private UiHelper() {
    }

    /** Hides the waiting view until showProgress. */
    public static void prepare(Activity activity) {
        activity.findViewById(R.id.progress).setVisibility(View.GONE);
        activity.findViewById(R.id.progress_text).setVisibility(View.GONE);
    }

    /** Shows the waiting view with the given message. */
    public static void showProgress(Activity activity, int messageRes) {
        TextView text = activity.findViewById(R.id.progress_text);
        text.setText(messageRes);
        text.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }
}

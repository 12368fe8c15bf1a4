package com.pelnenix.onboarding;

import android.graphics.Rect;
import android.view.View;

/** Whether a view a tip points at can be seen. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    /** Shown: it and its parents are visible. */
    public static boolean isVisible(View view) {
        return view != null && view.isShown();
    }

    /** Shown and at least partly inside the screen. */
    public static boolean isVisibleOnScreen(View view) {
        return isVisible(view) && view.getGlobalVisibleRect(new Rect());
    }
}

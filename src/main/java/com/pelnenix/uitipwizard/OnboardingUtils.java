package com.pelnenix.uitipwizard;

import android.graphics.Rect;
import android.view.View;

public final class OnboardingUtils {
    private OnboardingUtils() {
    }

    /** A tip can point at a view that is shown and on screen. */
    public static boolean canOnboardingBeShown(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}

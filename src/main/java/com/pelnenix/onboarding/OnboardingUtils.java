package com.pelnenix.onboarding;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** The older onboarding's checks. */
public final class OnboardingUtils {
    private OnboardingUtils() {
    }

    /** Tips are off while a screen reader explores by touch (a tooltip would cover what it reads). */
    public static boolean shouldDisableTips(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isTouchExplorationEnabled();
    }
}

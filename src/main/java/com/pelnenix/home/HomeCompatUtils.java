/*
 * Wraps three typed lookups: an empty component-info flag set and two class-checked Parcelable
 * reads, each returned as a plain value.
 */
package com.pelnenix.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FlashcardsParams;

// These helpers call Android 13 (API 33) overloads; callers must check the SDK level.
public final class HomeCompatUtils {

    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        // Zero means no flag bits are set.
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static Object getResetHomeStateExtra(Intent intent) {
        // Returns null when the extra is missing or is not a HomeResetIntentData.
        return intent.getParcelableExtra("extra.reset_home_state", HomeResetIntentData.class);
    }

    public static Object getFlashcardsParams(Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("fc.params", FlashcardsParams.class);
    }
}

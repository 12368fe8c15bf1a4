/*
 * Fades a view to full transparency over the given duration and only then makes it INVISIBLE, so
 * it keeps its layout space.
 */
package com.pelnenix.sdk.utils;

import android.view.View;

public class AnimationUtils {

    public static void hideView(View view, int durationMilliseconds)
    {
        view.animate().setDuration(durationMilliseconds).alpha(0.0f).withEndAction(() -> setInvisible(view)).start();
    }

    private static void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}

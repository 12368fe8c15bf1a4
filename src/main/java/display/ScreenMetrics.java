package display;

import android.content.res.Resources;

/** The device screen's metrics. */
public final class ScreenMetrics {
    /** Pixels per density-independent pixel. */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    private ScreenMetrics() {
    }
}

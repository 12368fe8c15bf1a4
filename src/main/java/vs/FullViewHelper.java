package vs;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What the full views share: the content loaded for each link, and the screen's size in each orientation. */
public final class FullViewHelper {
    /** Loaded content (HTML text or a bitmap) by its link. */
    public static final Map<String, Object> contentCache = new ConcurrentHashMap<>();
    public static final float density;
    /** The screen's width in pixels when held upright, and when turned. */
    public static final int portraitWidth;
    public static final int landscapeWidth;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        density = metrics.density;
        portraitWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        landscapeWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    private FullViewHelper() {
    }

    public static int getOrientation() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        return configuration.orientation;
    }
}

package v6;

import android.os.Build;
import android.webkit.WebSettings;

/** Lets a web view darken its page to match a dark theme. */
public final class ForceDarkHelper {
    private ForceDarkHelper() {
    }

    public static void apply(WebSettings settings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            settings.setAlgorithmicDarkeningAllowed(true);
        }
    }
}

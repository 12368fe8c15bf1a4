/*
 * Injects the terms-of-service activity once its context becomes available. The activity's own
 * injected flag makes every callback after the first return without doing anything.
 */
package contentaccess.tos.hilt;

import android.content.Context;

import com.pelnenix.contentaccess.impl.tos.Hilt_TOSActivity;
import com.pelnenix.contentaccess.impl.tos.TOSActivity;

public final class HiltTosActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_TOSActivity activity;

    public HiltTosActivityContextListener(Hilt_TOSActivity hilt_TOSActivity) {
        this.activity = hilt_TOSActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_TOSActivity hilt_TOSActivity = this.activity;
        if (hilt_TOSActivity.injected) {
            return;
        }
        // Setting the flag before injecting blocks re-entry. The casts require a TOSActivity whose
        // component implements TosActivityInjector.
        hilt_TOSActivity.injected = true;
        ((TosActivityInjector) hilt_TOSActivity.generatedComponent()).injectTOSActivity((TOSActivity) hilt_TOSActivity);
    }
}

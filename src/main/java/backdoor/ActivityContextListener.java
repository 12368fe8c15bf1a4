package backdoor;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.pelnenix.ui.backdoor.BackdoorActivity;
import com.pelnenix.ui.backdoor.Hilt_BackdoorActivity;
import backdoor.BackdoorActivityInjector;

/**
 * Injects the activity once its context is available (during super.onCreate), as its Hilt base
 * registers it; the activity's injected flag makes later calls do nothing.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    private final Hilt_BackdoorActivity activity;

    public ActivityContextListener(Hilt_BackdoorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((BackdoorActivityInjector) activity.generatedComponent()).injectBackdoorActivity((BackdoorActivity) activity);
        }
    }
}

package killswitch;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.pelnenix.killswitch.KillSwitchActivity;
import com.pelnenix.killswitch.Hilt_KillSwitchActivity;
import killswitch.KillSwitchActivityInjector;

/**
 * Injects the activity once its context is available (during super.onCreate), as its Hilt base
 * registers it; the activity's injected flag makes later calls do nothing.
 */
public final class HiltContextListener implements OnContextAvailableListener {
    private final Hilt_KillSwitchActivity activity;

    public HiltContextListener(Hilt_KillSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((KillSwitchActivityInjector) activity.generatedComponent()).injectKillSwitchActivity((KillSwitchActivity) activity);
        }
    }
}

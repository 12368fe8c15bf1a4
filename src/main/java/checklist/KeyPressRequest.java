package checklist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity;
import com.pelnenix.feature.achievement.impl.ui.Hilt_ChecklistScreenActivity;

/**
 * Injects the checklist screen once its context is available (during super.onCreate); the
 * activity's injected flag makes later calls do nothing.
 */
public final class KeyPressRequest implements OnContextAvailableListener {
    private final Hilt_ChecklistScreenActivity activity;

    public KeyPressRequest(Hilt_ChecklistScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ChecklistScreenActivityInjector) activity.generatedComponent())
                    .injectChecklistScreenActivity((ChecklistScreenActivity) activity);
        }
    }
}

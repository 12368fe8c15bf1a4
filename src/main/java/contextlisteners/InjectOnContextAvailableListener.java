/*
 * Registered on a Hilt_BEOnboardingActivity, this listener runs member injection the first time
 * the activity's context becomes available, through the activity's generated component; the
 * activity's injected flag makes every later call return at once.
 */
package contextlisteners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.feature.onboarding.impl.ui.BEOnboardingActivity;
import com.pelnenix.feature.onboarding.impl.ui.BEOnboardingActivity_GeneratedInjector;
import com.pelnenix.feature.onboarding.impl.ui.Hilt_BEOnboardingActivity;

/** Injects BEOnboardingActivity once its context is available, as Hilt's generated base does. */
public final class InjectOnContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_BEOnboardingActivity activity;

    public InjectOnContextAvailableListener(Hilt_BEOnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a second context callback on the same activity
        // never injects its members twice.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((BEOnboardingActivity_GeneratedInjector) activity.generatedComponent()).injectBEOnboardingActivity((BEOnboardingActivity) activity);
    }
}

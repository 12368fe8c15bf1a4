/*
 * Runs the activity's field injection once its context becomes available, guarded by the
 * activity's own injected flag. The listener reads and sets that flag on the activity, then asks
 * the activity's generated component to inject it.
 */
package onboardinglistener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.onboarding.impl.userintentonboarding.Hilt_UserIntentOnboardingActivity;
import com.pelnenix.onboarding.impl.userintentonboarding.UserIntentOnboardingActivity;
import com.pelnenix.onboarding.impl.userintentonboarding.UserIntentOnboardingActivity_GeneratedInjector;

/** Injects UserIntentOnboardingActivity once its context is available, as Hilt's generated base does. */
public final class UserIntentContextListener implements OnContextAvailableListener {
    public final Hilt_UserIntentOnboardingActivity activity;

    public UserIntentContextListener(Hilt_UserIntentOnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated callback returns above. The casts below
        // throw if the activity or component has another type.
        activity.injected = true;
        ((UserIntentOnboardingActivity_GeneratedInjector) activity.generatedComponent()).injectUserIntentOnboardingActivity((UserIntentOnboardingActivity) activity);
    }
}

/*
 * Runs one-time dependency injection for the app-languages activity once its context becomes
 * available. The injected flag lives on the activity itself, so repeated callbacks do nothing.
 */
package app.languages.hilt;

import android.content.Context;

import com.pelnenix.applanguages.AppLanguagesActivity;
import com.pelnenix.applanguages.Hilt_AppLanguagesActivity;

public final class AppLanguagesContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_AppLanguagesActivity activity;

    public AppLanguagesContextListener(Hilt_AppLanguagesActivity hilt_appLanguagesActivity) {
        this.activity = hilt_appLanguagesActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AppLanguagesActivity hilt_AppLanguagesActivity = this.activity;
        // The flag is set before injecting, so a second callback returns here. The casts need the
        // activity to be an AppLanguagesActivity and its component to implement
        // AppLanguagesInjector.
        if (hilt_AppLanguagesActivity.injected) {
            return;
        }
        hilt_AppLanguagesActivity.injected = true;
        ((AppLanguagesInjector) hilt_AppLanguagesActivity.generatedComponent()).injectAppLanguagesActivity((AppLanguagesActivity) hilt_AppLanguagesActivity);
    }
}

package app.appearance;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import appearance.AppearanceActivityInjector;
import com.pelnenix.appearance.AppearanceActivity;
import com.pelnenix.appearance.Hilt_AppearanceActivity;

/**
 * Injects the appearance activity once its context is available (during super.onCreate); the
 * activity's injected flag makes later calls do nothing.
 */
public final class AppearanceContextListener implements OnContextAvailableListener {
    private final Hilt_AppearanceActivity activity;

    public AppearanceContextListener(Hilt_AppearanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((AppearanceActivityInjector) activity.generatedComponent())
                    .injectAppearanceActivity((AppearanceActivity) activity);
        }
    }
}

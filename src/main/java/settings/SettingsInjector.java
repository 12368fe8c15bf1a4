package settings;

import com.pelnenix.activities.BasePelnenixActivity;

/**
 * Injects a settings screen before its settings fragment is added: the screen's own inject(),
 * which the older screens point at the injector they are declared in.
 */
public final class SettingsInjector {

    private SettingsInjector() {
    }

    public static void inject(BasePelnenixActivity activity) {
        activity.inject();
    }
}

package appearance;

import com.pelnenix.appearance.AppearanceActivity;

/**
 * The activity component implements this; Hilt_AppearanceActivity's context listener casts the
 * component to it to inject AppearanceActivity.
 */
public interface AppearanceActivityInjector {
  void injectAppearanceActivity(AppearanceActivity appearanceActivity);
}

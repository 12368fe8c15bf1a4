package backdoor;

import com.pelnenix.ui.backdoor.BackdoorActivity;

/** The activity component implements this; the activity's context listener injects through it. */
public interface BackdoorActivityInjector {
  void injectBackdoorActivity(BackdoorActivity activity);
}

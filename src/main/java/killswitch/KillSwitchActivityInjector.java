package killswitch;

import com.pelnenix.killswitch.KillSwitchActivity;

/** The activity component implements this; the activity's context listener injects through it. */
public interface KillSwitchActivityInjector {
  void injectKillSwitchActivity(KillSwitchActivity activity);
}

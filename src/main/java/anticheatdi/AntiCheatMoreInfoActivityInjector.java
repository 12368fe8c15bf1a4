package anticheatdi;

import com.pelnenix.contentaccess.impl.accountsharing.anticheat.AntiCheatMoreInfoActivity;

/** The activity component implements this; Hilt_AntiCheatMoreInfoActivity injects through it. */
public interface AntiCheatMoreInfoActivityInjector {
  void injectAntiCheatMoreInfoActivity(AntiCheatMoreInfoActivity activity);
}

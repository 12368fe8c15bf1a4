package sdkinjection;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

/** The activity component implements this; Hilt_PelnenixActivityV2 injects through it. */
public interface PelnenixActivityV2Injector {
  void injectPelnenixActivityV2(PelnenixActivityV2 activity);
}

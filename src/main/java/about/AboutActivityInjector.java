package about;

import com.pelnenix.about.AboutActivity;

/** The activity component implements this; AboutActivity's Hilt base injects through it. */
public interface AboutActivityInjector {
  void injectAboutActivity(AboutActivity activity);
}

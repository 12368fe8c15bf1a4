package helpcenterinjection;

import com.pelnenix.sdk.helpcenter.HelpCenterBrowserActivity;

/** The activity component implements this; Hilt_HelpCenterBrowserActivity injects through it. */
public interface HelpCenterBrowserActivityComponent {
  void injectHelpCenterBrowserActivity(HelpCenterBrowserActivity activity);
}

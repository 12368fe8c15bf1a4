package browserinjection;

import com.pelnenix.sdk.foundations.BrowserActivity;

/** The activity component implements this; Hilt_BrowserActivity injects through it. */
public interface BrowserActivityComponent {
  void injectBrowserActivity(BrowserActivity activity);
}

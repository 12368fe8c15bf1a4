package myaccount;

import com.pelnenix.more.myaccount.MyAccountActivity;

/** The activity component implements this; the activity's context listener injects through it. */
public interface MoreActivityInjector {
  void injectMyAccountActivity(MyAccountActivity activity);
}

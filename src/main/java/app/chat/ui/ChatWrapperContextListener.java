/*
 * Injects a ChatWrapperActivity's members when its context becomes available. The listener holds
 * the activity, and on the callback it casts the activity's component to
 * ChatWrapperActivityInjector and injects the activity.
 */
package app.chat.ui;

import android.content.Context;

import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity;
import com.pelnenix.feature.chat.impl.ui.Hilt_ChatWrapperActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChatWrapperContextListener implements OnContextAvailableListener {
  public final Hilt_ChatWrapperActivity activity;

  public ChatWrapperContextListener(Hilt_ChatWrapperActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ChatWrapperActivity activity = this.activity;
    // The activity's own flag guards this, so a second callback does not inject again.
    if (!activity.injected) {
      activity.injected = true;
      ((ChatWrapperActivityInjector) activity.generatedComponent()).injectChatWrapperActivity((ChatWrapperActivity) activity);
    }
  }
}

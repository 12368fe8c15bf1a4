/*
 * Declares the one call ChatWrapperContextListener makes to inject a ChatWrapperActivity.
 */
package app.chat.ui;

import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity;

public interface ChatWrapperActivityInjector {
  void injectChatWrapperActivity(ChatWrapperActivity activity);
}

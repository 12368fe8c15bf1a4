/*
 * Declares the one call ChatFragmentBase makes to inject a ChatFragment's members.
 */
package app.chat.ui;

import com.pelnenix.feature.chat.impl.ui.ChatFragment;

public interface ChatFragmentInjector {
  void injectChatFragment(ChatFragment fragment);
}

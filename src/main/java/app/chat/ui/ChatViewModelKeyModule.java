/*
 * Provides the fully qualified class name of ChatViewModel to the Dagger graph as a String.
 */
package app.chat.ui;

import dagger.Module;
import dagger.Provides;

@Module
public final class ChatViewModelKeyModule {

  private ChatViewModelKeyModule() {
  }

  @Provides
  public static String provideChatViewModelClassName() {
    return "com.pelnenix.feature.chat.impl.ui.ChatViewModel";
  }
}

/*
 * Binds ChatViewModel to the ViewModel type so Dagger hands out that instance for ViewModel
 * requests.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.chat.impl.ui.ChatViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatViewModelModule {

  private ChatViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindChatViewModel(ChatViewModel vm);
}

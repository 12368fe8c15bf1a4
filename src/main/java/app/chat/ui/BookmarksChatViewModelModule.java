/*
 * Binds BookmarksChatViewModel to the ViewModel type, so Dagger supplies that instance wherever
 * this module's ViewModel is requested.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.chat.impl.ui.BookmarksChatViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookmarksChatViewModelModule {

  private BookmarksChatViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindBookmarksChatViewModel(BookmarksChatViewModel vm);
}

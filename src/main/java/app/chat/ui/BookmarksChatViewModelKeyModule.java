/*
 * Provides the fully qualified class name of BookmarksChatViewModel to the Dagger graph as a plain
 * String.
 */
package app.chat.ui;

import dagger.Module;
import dagger.Provides;

@Module
public final class BookmarksChatViewModelKeyModule {

  private BookmarksChatViewModelKeyModule() {
  }

  @Provides
  public static String provideBookmarksChatViewModelClassName() {
    return "com.pelnenix.feature.chat.impl.ui.BookmarksChatViewModel";
  }
}

/*
 * Provides the fully qualified class name of BooksSearchViewModel to the Dagger graph as a String.
 */
package app.search.ui;

import dagger.Module;
import dagger.Provides;

@Module
public final class BooksSearchViewModelKeyModule {

  private BooksSearchViewModelKeyModule() {
  }

  @Provides
  public static String provideBooksSearchViewModelClassName() {
    return "com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchViewModel";
  }
}

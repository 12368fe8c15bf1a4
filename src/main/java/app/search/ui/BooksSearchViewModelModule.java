/*
 * Binds BooksSearchViewModel to the ViewModel type, so Dagger supplies that instance for ViewModel
 * requests in this graph.
 */
package app.search.ui;

import androidx.lifecycle.ViewModel;

import com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BooksSearchViewModelModule {

  private BooksSearchViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindBooksSearchViewModel(BooksSearchViewModel vm);
}

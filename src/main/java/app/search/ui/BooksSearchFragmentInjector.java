/*
 * Declares the one call BooksSearchFragmentBase makes to inject a BooksSearchFragment.
 */
package app.search.ui;

public interface BooksSearchFragmentInjector {
  void injectBooksSearchFragment(com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment fragment);
}

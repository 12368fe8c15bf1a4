/*
 * RecentSearchesBaseFragment casts its component to this type to inject the fragment when it
 * attaches.
 */
package recentsearches;

public interface RecentSearchesFragmentInjector {
  void injectRecentSearchesFragment(com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesFragment fragment);
}

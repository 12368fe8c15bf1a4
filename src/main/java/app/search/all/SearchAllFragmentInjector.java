/*
 * Hilt component contract that injects dependencies into a SearchAllFragment.
 */
package app.search.all;

import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment;

public interface SearchAllFragmentInjector {
    void injectSearchAllFragment(SearchAllFragment searchAllFragment);
}

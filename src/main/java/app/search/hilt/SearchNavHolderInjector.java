/*
 * Injector for SearchHostBaseFragment whose whole-instance injectMembers always throws. Only the
 * static setter is usable; it stores the named NavigatorHolder in the fragment's navigatorHolder
 * field.
 */
package app.search.hilt;

import dagger.MembersInjector;

import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragment;

import javax.inject.Named;

public final class SearchNavHolderInjector implements MembersInjector<SearchHostBaseFragment> {
    @Override
    public void injectMembers(SearchHostBaseFragment instance) {
        throw new UnsupportedOperationException();
    }

    @Named("search_nav_holder")
    public static void injectSearchNavHolder(SearchHostBaseFragment instance, com.github.terrakok.cicerone.NavigatorHolder searchNavHolder) {
        instance.navigatorHolder = searchNavHolder;
    }
}

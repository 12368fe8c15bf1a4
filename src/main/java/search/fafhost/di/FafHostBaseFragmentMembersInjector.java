package search.fafhost.di;

import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment;

import dagger.MembersInjector;

import javax.inject.Named;

import navigation.SearchNavHolder;

public final class FafHostBaseFragmentMembersInjector {
    /**
     * Writes the field directly, so navigatorHolder has to stay public and non-final on the
     * fragment.
     */
    @Named("search_nav_holder")
    public static void injectSearchNavHolder(FAFHostBaseFragment instance, SearchNavHolder searchNavHolder) {
        instance.navigatorHolder = searchNavHolder;
    }
}

package search.fafhost.di;

import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment;

import javax.inject.Named;

import com.github.terrakok.cicerone.NavigatorHolder;

/** The static member injection the component calls for FAFHostBaseFragment (the search flow's navigator holder). */
public final class FafHostBaseFragmentMembersInjector {
    /**
     * Writes the field directly, so navigatorHolder has to stay public and non-final on the
     * fragment.
     */
    @Named("search_nav_holder")
    public static void injectSearchNavHolder(FAFHostBaseFragment instance, NavigatorHolder searchNavHolder) {
        instance.navigatorHolder = searchNavHolder;
    }
}

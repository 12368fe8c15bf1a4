/*
 * Injects dependencies into an already created SearchShowMoreActivity, pulling each value from one
 * of fifteen providers. injectMembers passes thirteen of the values to static helpers in the f_2,
 * d_2 and r classes in a fixed order. It then sets the two fields this class writes itself: the
 * search analytics and the view-model factory. The public static inject methods let those two
 * fields be set on their own. The activity must exist before injectMembers runs, because the
 * injector never constructs it.
 */
package com.pelnenix.searchv2.showmore.ui;

import com.pelnenix.config.ConfigData;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.searchv2.showmore.di.SearchShowMoreViewModelFactory;
import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import g.g.b.r;
import g.g.b0.b.g_2;
import g.g.b0.b.j_2;
import g.g.b0.e.l_2;
import g.g.b0.i.d_2;
import g.g.b0.i.f_2;
import g.g.b0.j.n_2;
import g.g.b0.q.i_2;
import g.g.v.a;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds providers rather than values, so each injectMembers call asks every provider again instead
 * of reusing values from an earlier activity.
 */
public final class SearchShowMoreActivity_MembersInjector implements MembersInjector<SearchShowMoreActivity> {
    public final Provider<l_2> appBuildConfigProvider;
    public final Provider<AppLifeCycle> appLifeCycleProvider;
    public final Provider<ConfigData> configDataProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<g.g.b0.e.c> foundationConfigurationProvider;
    public final Provider<n_2> iapResultNotifierProvider;
    public final Provider<a> mBooksPromoManagerProvider;
    public final Provider<i_2> mRateAppDialogControllerProvider;
    public final Provider<j_2> mSigninAnalyticsProvider;
    public final Provider<g_2> pageTrackAnalyticsProvider;
    public final Provider<g.g.p.d.a> preferenceHelperProvider;
    public final Provider<g.g.a.n_2> contentAccessViewModelFactoryProvider;
    public final Provider<SearchV2Analytics> searchV2AnalyticsProvider;
    public final Provider<SearchShowMoreViewModelFactory> viewModelFactoryProvider;
    public final Provider<UserService> userServiceProvider;

    /**
     * Parameter order is the order the providers are later used in injectMembers, not the field
     * declaration order; each provider is stored in the field whose type it matches.
     */
    public SearchShowMoreActivity_MembersInjector(Provider<AppLifeCycle> provider,
            Provider<g_2> provider2,
            Provider<EventBus> provider3,
            Provider<UserService> provider4,
            Provider<g.g.b0.e.c> provider5,
            Provider<l_2> provider6,
            Provider<j_2> provider7,
            Provider<i_2> provider8,
            Provider<ConfigData> provider9,
            Provider<a> provider10,
            Provider<g.g.p.d.a> provider11,
            Provider<n_2> provider12,
            Provider<g.g.a.n_2> provider13,
            Provider<SearchV2Analytics> provider14,
            Provider<SearchShowMoreViewModelFactory> provider15) {
        this.appLifeCycleProvider = provider;
        this.pageTrackAnalyticsProvider = provider2;
        this.eventBusProvider = provider3;
        this.userServiceProvider = provider4;
        this.foundationConfigurationProvider = provider5;
        this.appBuildConfigProvider = provider6;
        this.mSigninAnalyticsProvider = provider7;
        this.mRateAppDialogControllerProvider = provider8;
        this.configDataProvider = provider9;
        this.mBooksPromoManagerProvider = provider10;
        this.preferenceHelperProvider = provider11;
        this.iapResultNotifierProvider = provider12;
        this.contentAccessViewModelFactoryProvider = provider13;
        this.searchV2AnalyticsProvider = provider14;
        this.viewModelFactoryProvider = provider15;
    }

    public static MembersInjector<SearchShowMoreActivity> create(Provider<AppLifeCycle> provider, Provider<g_2> provider2, Provider<EventBus> provider3, Provider<UserService> provider4, Provider<g.g.b0.e.c> provider5, Provider<l_2> provider6, Provider<j_2> provider7, Provider<i_2> provider8, Provider<ConfigData> provider9, Provider<a> provider10, Provider<g.g.p.d.a> provider11, Provider<n_2> provider12, Provider<g.g.a.n_2> provider13, Provider<SearchV2Analytics> provider14, Provider<SearchShowMoreViewModelFactory> provider15) {
        return new SearchShowMoreActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    @Override
    public void injectMembers(SearchShowMoreActivity searchShowMoreActivity) {
        // The first six values go to f_2 helpers; which overload of a runs is picked at compile
        // time from the argument type, so the six calls are distinct even though they share a
        // name.
        f_2.a(searchShowMoreActivity, this.appLifeCycleProvider.get());
        f_2.a(searchShowMoreActivity, this.pageTrackAnalyticsProvider.get());
        f_2.a(searchShowMoreActivity, this.eventBusProvider.get());
        f_2.a(searchShowMoreActivity, this.userServiceProvider.get());
        f_2.a(searchShowMoreActivity, this.foundationConfigurationProvider.get());
        f_2.a(searchShowMoreActivity, this.appBuildConfigProvider.get());
        // userServiceProvider is asked a second time here, so unless that provider is scoped the
        // d_2 helper may receive a different UserService instance than the one passed to f_2
        // above.
        d_2.a(searchShowMoreActivity, this.userServiceProvider.get());
        d_2.a(searchShowMoreActivity, this.mSigninAnalyticsProvider.get());
        d_2.a(searchShowMoreActivity, this.mRateAppDialogControllerProvider.get());
        // The next five values go through r helpers, again selected by argument type.
        r.a(searchShowMoreActivity, this.configDataProvider.get());
        r.a(searchShowMoreActivity, this.mBooksPromoManagerProvider.get());
        r.a(searchShowMoreActivity, this.preferenceHelperProvider.get());
        r.a(searchShowMoreActivity, this.iapResultNotifierProvider.get());
        r.a(searchShowMoreActivity, this.contentAccessViewModelFactoryProvider.get());
        // The activity's own two fields are set last, after all helper calls.
        injectSearchV2Analytics(searchShowMoreActivity, this.searchV2AnalyticsProvider.get());
        injectViewModelFactory(searchShowMoreActivity, this.viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so searchV2Analytics must be visible from this package in
     * SearchShowMoreActivity; a null argument is stored as is.
     */
    public static void injectSearchV2Analytics(SearchShowMoreActivity searchShowMoreActivity, SearchV2Analytics searchV2Analytics) {
        searchShowMoreActivity.searchV2Analytics = searchV2Analytics;
    }

    /**
     * Same direct write for the factory field; calling this alone leaves every other field
     * untouched.
     */
    public static void injectViewModelFactory(SearchShowMoreActivity searchShowMoreActivity, SearchShowMoreViewModelFactory searchShowMoreViewModelFactory) {
        searchShowMoreActivity.viewModelFactory = searchShowMoreViewModelFactory;
    }
}

/*
 * Builds a HomeCardsReposLocalFetcher from seven providers, six for APIs and one for
 * PrepFeatureConfig. get() passes the stored module and all seven providers to the static helper.
 * The helper calls the module's provideHomeCardsReposLocalFetcher and null-checks the fetcher it
 * returns. This factory never calls get() on any of these providers itself. So the module method
 * decides when, and whether, each API or the config is created, unlike the source and repository
 * factories, which resolve their inputs first.
 */
package com.pelnenix.home.fragments.home.di;

import com.pelnenix.feature.prep.api.PrepFeatureConfig;
import com.pelnenix.home.fragments.home.data.cards.local.HomeCardsReposLocalFetcher;
import com.pelnenix.qna.api.QnaAPI;

import norbeno.NorbeNoApi;
import recswidget.RecsWidgetApi;
import brazeapi.BrazeApi;
import prepfeature.PrepFeatureApi;
import reminders.RemindersApi;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideHomeCardsReposLocalFetcherFactory implements Provider {
    /**
     * The module whose provideHomeCardsReposLocalFetcher method does the real construction; it is
     * held for the factory's lifetime.
     */
    private final HomeFragmentModule module;

    /**
     * This field and the six below keep providers, not values, and get() forwards each one without
     * resolving it.
     */
    private final Provider<NorbeNoApi> norbeNoAPIProvider;

    private final Provider<RecsWidgetApi> recsWidgetApiProvider;

    private final Provider<BrazeApi> brazeAPIProvider;

    private final Provider<RemindersApi> remindersApiProvider;

    private final Provider<PrepFeatureApi> prepFeatureAPIProvider;

    private final Provider<QnaAPI> qnaFeatureAPIProvider;

    private final Provider<PrepFeatureConfig> prepFeatureConfigProvider;

    /**
     * Each argument goes into the field of the same name. The order must match create and the
     * helper, and because every Provider has a different type argument, the compiler rejects a
     * swapped pair.
     */
    public HomeFragmentModule_ProvideHomeCardsReposLocalFetcherFactory(HomeFragmentModule module, Provider<NorbeNoApi > norbeNoAPIProvider, Provider<RecsWidgetApi > recsWidgetApiProvider, Provider<BrazeApi > brazeAPIProvider, Provider<RemindersApi > remindersApiProvider, Provider<PrepFeatureApi > prepFeatureAPIProvider, Provider<QnaAPI > qnaFeatureAPIProvider, Provider<PrepFeatureConfig > prepFeatureConfigProvider) {
        this.module = module;
        this.norbeNoAPIProvider = norbeNoAPIProvider;
        this.recsWidgetApiProvider = recsWidgetApiProvider;
        this.brazeAPIProvider = brazeAPIProvider;
        this.remindersApiProvider = remindersApiProvider;
        this.prepFeatureAPIProvider = prepFeatureAPIProvider;
        this.qnaFeatureAPIProvider = qnaFeatureAPIProvider;
        this.prepFeatureConfigProvider = prepFeatureConfigProvider;
    }

    /**
     * Static entry point that takes the same arguments in the same order as the constructor, and
     * adds no checks or caching.
     */
    public static HomeFragmentModule_ProvideHomeCardsReposLocalFetcherFactory create(HomeFragmentModule module, Provider<NorbeNoApi > norbeNoAPIProvider, Provider<RecsWidgetApi > recsWidgetApiProvider, Provider<BrazeApi > brazeAPIProvider, Provider<RemindersApi > remindersApiProvider, Provider<PrepFeatureApi > prepFeatureAPIProvider, Provider<QnaAPI > qnaFeatureAPIProvider, Provider<PrepFeatureConfig > prepFeatureConfigProvider) {
        return new HomeFragmentModule_ProvideHomeCardsReposLocalFetcherFactory(module, norbeNoAPIProvider, recsWidgetApiProvider, brazeAPIProvider, remindersApiProvider, prepFeatureAPIProvider, qnaFeatureAPIProvider, prepFeatureConfigProvider);
    }

    /**
     * This method takes providers instead of instances, which mirrors the module method's
     * parameters one for one. The returned fetcher goes through Preconditions.checkNotNull.
     */
    public static HomeCardsReposLocalFetcher provideHomeCardsReposLocalFetcher(HomeFragmentModule instance,Provider<NorbeNoApi> norbeNoAPIProvider,Provider<RecsWidgetApi> recsWidgetApiProvider,Provider<BrazeApi> brazeAPIProvider,Provider<RemindersApi> remindersApiProvider,Provider<PrepFeatureApi> prepFeatureAPIProvider,Provider<QnaAPI> qnaFeatureAPIProvider,Provider<PrepFeatureConfig> prepFeatureConfigProvider) {
        HomeCardsReposLocalFetcher fetcher = instance.provideHomeCardsReposLocalFetcher(norbeNoAPIProvider, recsWidgetApiProvider, brazeAPIProvider, remindersApiProvider, prepFeatureAPIProvider, qnaFeatureAPIProvider, prepFeatureConfigProvider);
        // Throws NullPointerException if the module returned null, so get() never returns a null
        // fetcher.
        Preconditions.checkNotNull(fetcher);
        return fetcher;
    }

    /**
     * Every call goes back to the module with the same seven providers. Any sharing of fetchers or
     * APIs between calls comes from the module or the providers, not from this class.
     */
    @Override
    public HomeCardsReposLocalFetcher get() {
        return provideHomeCardsReposLocalFetcher(module,norbeNoAPIProvider, recsWidgetApiProvider, brazeAPIProvider, remindersApiProvider, prepFeatureAPIProvider, qnaFeatureAPIProvider, prepFeatureConfigProvider);
    }
}

/*
 * Builds a HomeCardsReposRemoteFetcher from seven providers, six for APIs and one for
 * PrepFeatureConfig, through the module's provideHomeCardsReposRemoteFetcher method. get()
 * forwards the stored module and the seven providers to the static helper, and the helper
 * null-checks the fetcher the module returns. This class resolves none of the providers. Its
 * inputs match the local fetcher factory's type for type, so both fetchers can draw on the same
 * API providers if they are wired that way.
 */
package com.pelnenix.home.fragments.home.di;

import com.pelnenix.feature.prep.api.PrepFeatureConfig;
import com.pelnenix.home.fragments.home.data.cards.remote.HomeCardsReposRemoteFetcher;
import com.pelnenix.qna.api.QnaAPI;

import norbeno.NorbeNoApi;
import recswidget.RecsWidgetApi;
import brazeapi.BrazeApi;
import prepfeature.PrepFeatureApi;
import reminders.RemindersApi;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideHomeCardsReposRemoteFetcherFactory implements Provider {
    /**
     * The module that creates the remote fetcher; it is set once by the constructor and read on
     * each get() call.
     */
    private final HomeFragmentModule module;

    /**
     * This field and the six below hold providers that are passed on unresolved, so constructing
     * the factory creates none of these APIs.
     */
    private final Provider<NorbeNoApi> norbeNoAPIProvider;

    private final Provider<RecsWidgetApi> recsWidgetApiProvider;

    private final Provider<BrazeApi> brazeAPIProvider;

    private final Provider<RemindersApi> remindersApiProvider;

    private final Provider<PrepFeatureApi> prepFeatureAPIProvider;

    private final Provider<QnaAPI> qnaFeatureAPIProvider;

    private final Provider<PrepFeatureConfig> prepFeatureConfigProvider;

    /**
     * Stores each argument in the field of the same name. The parameter order matches create and
     * the static helper, and the distinct Provider type arguments mean a swapped pair fails to
     * compile.
     */
    public HomeFragmentModule_ProvideHomeCardsReposRemoteFetcherFactory(HomeFragmentModule module, Provider<NorbeNoApi > norbeNoAPIProvider, Provider<RecsWidgetApi > recsWidgetApiProvider, Provider<BrazeApi > brazeAPIProvider, Provider<RemindersApi > remindersApiProvider, Provider<PrepFeatureApi > prepFeatureAPIProvider, Provider<QnaAPI > qnaFeatureAPIProvider, Provider<PrepFeatureConfig > prepFeatureConfigProvider) {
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
     * Static shortcut with the constructor's exact argument list; it does nothing beyond calling
     * the constructor.
     */
    public static HomeFragmentModule_ProvideHomeCardsReposRemoteFetcherFactory create(HomeFragmentModule module, Provider<NorbeNoApi > norbeNoAPIProvider, Provider<RecsWidgetApi > recsWidgetApiProvider, Provider<BrazeApi > brazeAPIProvider, Provider<RemindersApi > remindersApiProvider, Provider<PrepFeatureApi > prepFeatureAPIProvider, Provider<QnaAPI > qnaFeatureAPIProvider, Provider<PrepFeatureConfig > prepFeatureConfigProvider) {
        return new HomeFragmentModule_ProvideHomeCardsReposRemoteFetcherFactory(module, norbeNoAPIProvider, recsWidgetApiProvider, brazeAPIProvider, remindersApiProvider, prepFeatureAPIProvider, qnaFeatureAPIProvider, prepFeatureConfigProvider);
    }

    /**
     * The parameters are providers, matching the module method's signature, so a caller can supply
     * lazily resolved APIs. The fetcher goes through Preconditions.checkNotNull before return.
     */
    public static HomeCardsReposRemoteFetcher provideHomeCardsReposRemoteFetcher(HomeFragmentModule instance,Provider<NorbeNoApi> norbeNoAPIProvider,Provider<RecsWidgetApi> recsWidgetApiProvider,Provider<BrazeApi> brazeAPIProvider,Provider<RemindersApi> remindersApiProvider,Provider<PrepFeatureApi> prepFeatureAPIProvider,Provider<QnaAPI> qnaFeatureAPIProvider,Provider<PrepFeatureConfig> prepFeatureConfigProvider) {
        HomeCardsReposRemoteFetcher fetcher = instance.provideHomeCardsReposRemoteFetcher(norbeNoAPIProvider, recsWidgetApiProvider, brazeAPIProvider, remindersApiProvider, prepFeatureAPIProvider, qnaFeatureAPIProvider, prepFeatureConfigProvider);
        // A null from the module raises NullPointerException here instead of surfacing later in a
        // caller.
        Preconditions.checkNotNull(fetcher);
        return fetcher;
    }

    /**
     * Each call asks the module for a fetcher again, using the same providers, so how many
     * fetchers exist is up to the module.
     */
    @Override
    public HomeCardsReposRemoteFetcher get() {
        return provideHomeCardsReposRemoteFetcher(module,norbeNoAPIProvider, recsWidgetApiProvider, brazeAPIProvider, remindersApiProvider, prepFeatureAPIProvider, qnaFeatureAPIProvider, prepFeatureConfigProvider);
    }
}

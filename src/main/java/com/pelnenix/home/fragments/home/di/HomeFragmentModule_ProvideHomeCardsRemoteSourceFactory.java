/*
 * Builds a HomeCardsRemoteSource on request by passing a HomeCardsReposRemoteFetcher to the
 * module's provideHomeCardsRemoteSource method. get() resolves the fetcher provider, then gives
 * the stored module and that fetcher to the static helper, which null-checks the module's result.
 */
package com.pelnenix.home.fragments.home.di;

import com.pelnenix.home.fragments.home.data.cards.remote.HomeCardsRemoteSource;
import com.pelnenix.home.fragments.home.data.cards.remote.HomeCardsReposRemoteFetcher;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeCardsRemoteSourceFactory implements Provider {
    /**
     * The module that does the construction; it stays the same for every get() call.
     */
    private final HomeFragmentModule module;

    /**
     * Resolved only inside get(), so creating this factory does not create a remote fetcher.
     */
    private final Provider<HomeCardsReposRemoteFetcher> homeCardsRemoteFetcherProvider;

    public HomeFragmentModule_ProvideHomeCardsRemoteSourceFactory(HomeFragmentModule module, Provider<HomeCardsReposRemoteFetcher > homeCardsRemoteFetcherProvider) {
        this.module = module;
        this.homeCardsRemoteFetcherProvider = homeCardsRemoteFetcherProvider;
    }

    public static HomeFragmentModule_ProvideHomeCardsRemoteSourceFactory create(HomeFragmentModule module, Provider<HomeCardsReposRemoteFetcher > homeCardsRemoteFetcherProvider) {
        return new HomeFragmentModule_ProvideHomeCardsRemoteSourceFactory(module, homeCardsRemoteFetcherProvider);
    }

    /**
     * A caller that already holds a remote fetcher can call this static method directly. The
     * module's result goes through Preconditions.checkNotNull before it is handed back.
     */
    public static HomeCardsRemoteSource provideHomeCardsRemoteSource(HomeFragmentModule instance,HomeCardsReposRemoteFetcher homeCardsRemoteFetcher) {
        HomeCardsRemoteSource source = instance.provideHomeCardsRemoteSource(homeCardsRemoteFetcher);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNull(source);
        return source;
    }

    @Override
    public HomeCardsRemoteSource get() {
        // Each call requests a fresh fetcher from the provider and calls the module again, because
        // this class keeps no cached source.
        return provideHomeCardsRemoteSource(module,homeCardsRemoteFetcherProvider.get());
    }
}

/*
 * Builds a HomeCardsLocalSource on request by passing a HomeCardsReposLocalFetcher to the module's
 * provideHomeCardsLocalSource method. get() resolves the fetcher provider, then hands the stored
 * module and that fetcher to the static helper, which null-checks the result.
 */
package com.pelnenix.home.fragments.home.di;

import com.pelnenix.home.fragments.home.data.cards.local.HomeCardsLocalSource;
import com.pelnenix.home.fragments.home.data.cards.local.HomeCardsReposLocalFetcher;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeCardsLocalSourceFactory implements Provider {
    /**
     * The module whose provideHomeCardsLocalSource method builds the source; it is fixed for the
     * life of this factory.
     */
    private final HomeFragmentModule module;

    /**
     * Resolved inside get(), not in the constructor, so no fetcher is requested until a source is.
     */
    private final Provider<HomeCardsReposLocalFetcher> homeCardsLocalFetcherProvider;

    public HomeFragmentModule_ProvideHomeCardsLocalSourceFactory(HomeFragmentModule module, Provider<HomeCardsReposLocalFetcher > homeCardsLocalFetcherProvider) {
        this.module = module;
        this.homeCardsLocalFetcherProvider = homeCardsLocalFetcherProvider;
    }

    public static HomeFragmentModule_ProvideHomeCardsLocalSourceFactory create(HomeFragmentModule module, Provider<HomeCardsReposLocalFetcher > homeCardsLocalFetcherProvider) {
        return new HomeFragmentModule_ProvideHomeCardsLocalSourceFactory(module, homeCardsLocalFetcherProvider);
    }

    /**
     * This method is static so a caller that already holds a fetcher can skip the factory. The
     * module's result goes through Preconditions.checkNotNull before it is returned.
     */
    public static HomeCardsLocalSource provideHomeCardsLocalSource(HomeFragmentModule instance,HomeCardsReposLocalFetcher homeCardsLocalFetcher) {
        HomeCardsLocalSource source = instance.provideHomeCardsLocalSource(homeCardsLocalFetcher);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNull(source);
        return source;
    }

    @Override
    public HomeCardsLocalSource get() {
        // Nothing is cached here, so each call requests a fetcher and calls the module again.
        return provideHomeCardsLocalSource(module,homeCardsLocalFetcherProvider.get());
    }
}

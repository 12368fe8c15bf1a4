/*
 * Builds a HomeCardsRepository from a remote and a local cards source through the module's
 * provideHomeCardsRepository method. get() resolves the remote source provider, then the local
 * one, and passes both with the stored module to the static helper. The helper null-checks the
 * repository before returning it.
 */
package com.pelnenix.home.fragments.home.di;

import com.pelnenix.home.fragments.home.data.cards.HomeCardsRepository;
import com.pelnenix.home.fragments.home.data.cards.local.HomeCardsLocalSource;
import com.pelnenix.home.fragments.home.data.cards.remote.HomeCardsRemoteSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeCardsRepositoryFactory implements Provider {
    /**
     * The module whose provideHomeCardsRepository method builds the repository.
     */
    private final HomeFragmentModule module;

    /**
     * Resolved on each get() call, always before the local source provider.
     */
    private final Provider<HomeCardsRemoteSource> homeCardsRemoteSourceProvider;

    private final Provider<HomeCardsLocalSource> homeCardsLocalSourceProvider;

    /**
     * Takes the remote provider before the local one, the same order as create and the module
     * method.
     */
    public HomeFragmentModule_ProvideHomeCardsRepositoryFactory(HomeFragmentModule module, Provider<HomeCardsRemoteSource > homeCardsRemoteSourceProvider, Provider<HomeCardsLocalSource > homeCardsLocalSourceProvider) {
        this.module = module;
        this.homeCardsRemoteSourceProvider = homeCardsRemoteSourceProvider;
        this.homeCardsLocalSourceProvider = homeCardsLocalSourceProvider;
    }

    public static HomeFragmentModule_ProvideHomeCardsRepositoryFactory create(HomeFragmentModule module, Provider<HomeCardsRemoteSource > homeCardsRemoteSourceProvider, Provider<HomeCardsLocalSource > homeCardsLocalSourceProvider) {
        return new HomeFragmentModule_ProvideHomeCardsRepositoryFactory(module, homeCardsRemoteSourceProvider, homeCardsLocalSourceProvider);
    }

    /**
     * The arguments run remote first, then local, matching the module method. The repository goes
     * through Preconditions.checkNotNull before return.
     */
    public static HomeCardsRepository provideHomeCardsRepository(HomeFragmentModule instance,HomeCardsRemoteSource homeCardsRemoteSource,HomeCardsLocalSource homeCardsLocalSource) {
        HomeCardsRepository repository = instance.provideHomeCardsRepository(homeCardsRemoteSource, homeCardsLocalSource);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNull(repository);
        return repository;
    }

    @Override
    public HomeCardsRepository get() {
        // Java evaluates arguments left to right, so the remote source is obtained first. If that
        // provider throws, the local source provider is never called and no repository is built.
        return provideHomeCardsRepository(module,homeCardsRemoteSourceProvider.get(), homeCardsLocalSourceProvider.get());
    }
}

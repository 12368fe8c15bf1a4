/*
 * Builds a new VideosPresenter on every get, passing the repository and view taken from their
 * providers at that moment; the factory itself stores neither.
 */
package com.pelnenix.tbs.screens.solutionFullVideoView.mvp;

import com.pelnenix.tbs.repository.TbsVideoRepository;

import javax.inject.Provider;

public final class VideosPresenter_Factory implements Provider {

    private final Provider<TbsVideoRepository> tbsVideoRepositoryProvider;
    private final Provider<VideosContract.View> viewProvider;

    public VideosPresenter_Factory(Provider<TbsVideoRepository> tbsVideoRepositoryProvider, Provider<VideosContract.View> viewProvider) {
        this.tbsVideoRepositoryProvider = tbsVideoRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static VideosPresenter_Factory create(Provider<TbsVideoRepository> tbsVideoRepositoryProvider, Provider<VideosContract.View> viewProvider) {
        return new VideosPresenter_Factory(tbsVideoRepositoryProvider, viewProvider);
    }

    /**
     * Direct constructor path for code that already holds both values and needs no providers.
     */
    public static VideosPresenter newInstance(TbsVideoRepository tbsVideoRepository, VideosContract.View view) {
        return new VideosPresenter(tbsVideoRepository, view);
    }

    @Override
    public VideosPresenter get() {
        // Neither value is null-checked here, so a null from either provider goes straight into
        // the VideosPresenter constructor.
        return newInstance(tbsVideoRepositoryProvider.get(), viewProvider.get());
    }
}

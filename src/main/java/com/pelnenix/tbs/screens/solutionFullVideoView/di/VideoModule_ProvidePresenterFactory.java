/*
 * Supplies VideosContract.Presenter for the full-screen video screen: each get asks the wrapped
 * provider for a VideosPresenter, hands it to VideoModule.providePresenter, and returns what the
 * module gives back. The factory keeps no presenter of its own.
 */
package com.pelnenix.tbs.screens.solutionFullVideoView.di;

import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosContract;
import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VideoModule_ProvidePresenterFactory implements Provider {

    private final VideoModule module;
    private final Provider<VideosPresenter> presenterProvider;

    public VideoModule_ProvidePresenterFactory(VideoModule module, Provider<VideosPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static VideoModule_ProvidePresenterFactory create(VideoModule module, Provider<VideosPresenter> presenterProvider) {
        return new VideoModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static VideosContract.Presenter providePresenter(VideoModule module, VideosPresenter presenter) {
        // The module's result goes through checkNotNull, so a null return throws
        // NullPointerException here instead of reaching the injected field.
        return Preconditions.checkNotNull(module.providePresenter(presenter));
    }

    @Override
    public VideosContract.Presenter get() {
        // A VideosPresenter is requested on every get; one shared instance only results if
        // presenterProvider is scoped.
        return providePresenter(module, presenterProvider.get());
    }
}

/*
 * Supplies VideosContract.View by asking VideoModule for it on every get, so the answer is
 * whatever view the module holds at that moment.
 */
package com.pelnenix.tbs.screens.solutionFullVideoView.di;

import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosContract;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VideoModule_ProvideViewFactory implements Provider {

    private final VideoModule module;

    public VideoModule_ProvideViewFactory(VideoModule module) {
        this.module = module;
    }

    public static VideoModule_ProvideViewFactory create(VideoModule module) {
        return new VideoModule_ProvideViewFactory(module);
    }

    public static VideosContract.View provideView(VideoModule module) {
        // NullPointerException is thrown here if the module has no view to return.
        return Preconditions.checkNotNull(module.provideView());
    }

    @Override
    public VideosContract.View get() {
        return provideView(module);
    }
}

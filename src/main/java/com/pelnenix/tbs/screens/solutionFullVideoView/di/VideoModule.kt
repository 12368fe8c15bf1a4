/*
 * Provides the video screen's MVP bindings: the view instance given at construction, and
 * VideosPresenter as the Presenter.
 */
package com.pelnenix.tbs.screens.solutionFullVideoView.di

import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosContract
import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosPresenter
import dagger.Module
import dagger.Provides

@Module
class VideoModule(var view: VideosContract.View) {

    @Provides
    fun provideView(): VideosContract.View {
        return view
    }

    @Provides
    fun providePresenter(presenter: VideosPresenter): VideosContract.Presenter{
        return presenter
    }
}

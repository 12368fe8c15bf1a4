/*
 * Dagger module that hands back the view given to its constructor and binds the presenter contract
 * to the concrete ChaptersPresenter that Dagger builds.
 */
package com.pelnenix.tbs.screens.chapters;

import dagger.Provides;

@dagger.Module
public class ChaptersModule {

    private ChaptersContract.View view;

    public ChaptersModule(ChaptersContract.View view) {
        this.view = view;
    }

    @Provides
    public ChaptersContract.View provideView() {
        return view;
    }

    @Provides
    public ChaptersContract.Presenter providePresenter(ChaptersPresenter chaptersPresenter) {
        return chaptersPresenter;
    }
}

/*
 * Supplies ChaptersContract.Presenter on demand: each get pulls a ChaptersPresenter from the
 * wrapped provider and passes it through ChaptersModule.providePresenter.
 */
package com.pelnenix.tbs.screens.chapters;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChaptersModule_ProvidePresenterFactory implements Provider {

    private final ChaptersModule module;
    private final Provider<ChaptersPresenter> presenterProvider;

    public ChaptersModule_ProvidePresenterFactory(ChaptersModule module, Provider<ChaptersPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ChaptersModule_ProvidePresenterFactory create(ChaptersModule module, Provider<ChaptersPresenter> presenterProvider) {
        return new ChaptersModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static ChaptersContract.Presenter providePresenter(ChaptersModule module, ChaptersPresenter presenter) {
        // checkNotNull throws NullPointerException if the module returns null, so a null presenter
        // fails here rather than later in the activity.
        return Preconditions.checkNotNull(module.providePresenter(presenter));
    }

    @Override
    public ChaptersContract.Presenter get() {
        // presenterProvider.get() runs on every call, so whether callers share one presenter
        // depends only on how that provider is scoped.
        return providePresenter(module, presenterProvider.get());
    }
}

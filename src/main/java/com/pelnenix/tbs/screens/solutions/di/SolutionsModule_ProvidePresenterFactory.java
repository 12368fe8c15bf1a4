/*
 * Supplies SolutionsContract.Presenter on demand: each get pulls a SolutionsPresenter from the
 * wrapped provider and passes it through SolutionsModule.providePresenter, which picks the object
 * to expose under the contract type.
 */
package com.pelnenix.tbs.screens.solutions.di;

import com.pelnenix.tbs.screens.solutions.SolutionsContract;
import com.pelnenix.tbs.screens.solutions.SolutionsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SolutionsModule_ProvidePresenterFactory implements Provider {

    private final SolutionsModule module;
    private final Provider<SolutionsPresenter> presenterProvider;

    public SolutionsModule_ProvidePresenterFactory(SolutionsModule module, Provider<SolutionsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static SolutionsModule_ProvidePresenterFactory create(SolutionsModule module, Provider<SolutionsPresenter> presenterProvider) {
        return new SolutionsModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static SolutionsContract.Presenter providePresenter(SolutionsModule module, SolutionsPresenter presenter) {
        // A null from the module method triggers NullPointerException through checkNotNull, so the
        // screen never receives a null presenter.
        return Preconditions.checkNotNull(module.providePresenter(presenter));
    }

    @Override
    public SolutionsContract.Presenter get() {
        // Asks presenterProvider anew on every get; only a scoped provider makes repeated calls
        // return the same presenter.
        return providePresenter(module, presenterProvider.get());
    }
}

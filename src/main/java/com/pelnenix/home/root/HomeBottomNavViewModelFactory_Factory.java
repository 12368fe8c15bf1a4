/*
 * Builds a new HomeBottomNavViewModelFactory on every get() and passes it the QnaAPI provider
 * itself rather than a resolved QnaAPI, so obtaining a QnaAPI is left to the built factory; create
 * and newInstance let callers build this factory or the product directly.
 */
package com.pelnenix.home.root;

import com.pelnenix.qna.api.QnaAPI;

import javax.inject.Provider;

public final class HomeBottomNavViewModelFactory_Factory implements Provider<HomeBottomNavViewModelFactory> {
    private final Provider<QnaAPI> qnaAPIProvider;

    public HomeBottomNavViewModelFactory_Factory(Provider<QnaAPI> provider) {
        this.qnaAPIProvider = provider;
    }

    public static HomeBottomNavViewModelFactory_Factory create(Provider<QnaAPI> provider) {
        return new HomeBottomNavViewModelFactory_Factory(provider);
    }

    public static HomeBottomNavViewModelFactory newInstance(Provider<QnaAPI> provider) {
        return new HomeBottomNavViewModelFactory(provider);
    }

    @Override
    public HomeBottomNavViewModelFactory get() {
        return newInstance(this.qnaAPIProvider);
    }
}

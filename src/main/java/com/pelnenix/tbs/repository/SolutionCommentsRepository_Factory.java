/*
 * Supplies SolutionCommentsRepository instances through Dagger's javax.inject Provider mechanism.
 * Each time get is called, it resolves a TBSApi from its own provider. newInstance is the direct
 * route when a TBSApi is already at hand.
 */
package com.pelnenix.tbs.repository;

import com.pelnenix.tbs.api.TBSApi;

import javax.inject.Provider;

public final class SolutionCommentsRepository_Factory implements Provider<SolutionCommentsRepository> {
    private final Provider<TBSApi> tbsApiProvider;

    public SolutionCommentsRepository_Factory(Provider<TBSApi> provider) {
        this.tbsApiProvider = provider;
    }

    public static SolutionCommentsRepository_Factory create(Provider<TBSApi> provider) {
        return new SolutionCommentsRepository_Factory(provider);
    }

    public static SolutionCommentsRepository newInstance(TBSApi tBSApi) {
        return new SolutionCommentsRepository(tBSApi);
    }

    @Override // javax.inject.Provider
    public SolutionCommentsRepository get() {
        return newInstance(this.tbsApiProvider.get());
    }
}

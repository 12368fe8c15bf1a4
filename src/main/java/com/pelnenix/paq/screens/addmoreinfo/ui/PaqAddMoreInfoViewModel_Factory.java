/*
 * Builds PaqAddMoreInfoViewModel instances from two providers, one for QNACoroutine and one for
 * PaqAddMoreInfoRepository. get() asks both providers for values on each call and passes them to
 * newInstance, so every call returns a new view model.
 */
package com.pelnenix.paq.screens.addmoreinfo.ui;

import com.pelnenix.di.QNACoroutine;
import com.pelnenix.paq.repo.PaqAddMoreInfoRepository;

import javax.inject.Provider;

public final class PaqAddMoreInfoViewModel_Factory implements Provider<PaqAddMoreInfoViewModel> {
    private final Provider<PaqAddMoreInfoRepository> addMoreInfoRepositoryProvider;
    private final Provider<QNACoroutine> qnaCoroutineProvider;

    /**
     * The coroutine provider comes first, matching the view model constructor's order; swapping
     * the arguments would not compile, because the two provider types differ.
     */
    public PaqAddMoreInfoViewModel_Factory(Provider<QNACoroutine> provider, Provider<PaqAddMoreInfoRepository> provider2) {
        this.qnaCoroutineProvider = provider;
        this.addMoreInfoRepositoryProvider = provider2;
    }

    public static PaqAddMoreInfoViewModel_Factory create(Provider<QNACoroutine> provider, Provider<PaqAddMoreInfoRepository> provider2) {
        return new PaqAddMoreInfoViewModel_Factory(provider, provider2);
    }

    @Override // javax.inject.Provider
    public PaqAddMoreInfoViewModel get() {
        // The QNACoroutine is fetched before the repository, in constructor order.
        return newInstance(this.qnaCoroutineProvider.get(), this.addMoreInfoRepositoryProvider.get());
    }

    public static PaqAddMoreInfoViewModel newInstance(QNACoroutine qNACoroutine, PaqAddMoreInfoRepository paqAddMoreInfoRepository) {
        return new PaqAddMoreInfoViewModel(qNACoroutine, paqAddMoreInfoRepository);
    }
}

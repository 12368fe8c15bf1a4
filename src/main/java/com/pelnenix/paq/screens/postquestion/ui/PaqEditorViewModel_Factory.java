/*
 * Builds PaqEditorViewModel instances for the injection graph. create and the constructor only
 * store the two providers, so no dependency is resolved until get runs. get asks each provider for
 * a value and passes them to newInstance, coroutine first and repository second, and newInstance
 * calls the view model constructor directly.
 */
package com.pelnenix.paq.screens.postquestion.ui;

import com.pelnenix.di.QNACoroutine;
import com.pelnenix.paq.repo.PaqEditorRepository;

import javax.inject.Provider;

public final class PaqEditorViewModel_Factory implements Provider {
    private final Provider<QNACoroutine> qnaCoroutineProvider;
    private final Provider<PaqEditorRepository> editorRepositoryProvider;

    public PaqEditorViewModel_Factory(Provider<QNACoroutine> provider,
                                      Provider<PaqEditorRepository> provider2) {
        this.qnaCoroutineProvider = provider;
        this.editorRepositoryProvider = provider2;
    }

    public static PaqEditorViewModel_Factory create(Provider<QNACoroutine> provider,
                                                    Provider<PaqEditorRepository> provider2) {
        return new PaqEditorViewModel_Factory(provider, provider2);
    }

    public static PaqEditorViewModel newInstance(QNACoroutine qNACoroutine,
                                                 PaqEditorRepository paqEditorRepository) {
        return new PaqEditorViewModel(qNACoroutine, paqEditorRepository);
    }

    @Override // javax.inject.Provider
    public PaqEditorViewModel get() {
        // Each call resolves both providers again and returns a new view model.
        return newInstance(this.qnaCoroutineProvider.get(), this.editorRepositoryProvider.get());
    }
}

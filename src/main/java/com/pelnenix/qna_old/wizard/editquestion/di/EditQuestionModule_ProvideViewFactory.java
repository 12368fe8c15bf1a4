/*
 * Wraps EditQuestionModule's provideView method as a Provider of EditQuestionContract.View. Each
 * get calls the module again, and a null result makes Preconditions.checkNotNull throw a
 * NullPointerException.
 */
package com.pelnenix.qna_old.wizard.editquestion.di;

import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionContract;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EditQuestionModule_ProvideViewFactory implements Provider<EditQuestionContract.View> {
    private final EditQuestionModule module;

    public EditQuestionModule_ProvideViewFactory(EditQuestionModule module) {
        this.module = module;
    }

    public static EditQuestionModule_ProvideViewFactory create(EditQuestionModule module) {
        return new EditQuestionModule_ProvideViewFactory(module);
    }

    public static EditQuestionContract.View provideView(EditQuestionModule instance) {
        return Preconditions.checkNotNull(instance.provideView());
    }

    @Override
    public EditQuestionContract.View get() {
        return provideView(module);
    }
}

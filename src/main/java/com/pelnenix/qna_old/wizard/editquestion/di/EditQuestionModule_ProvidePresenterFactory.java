/*
 * Turns EditQuestionModule's providePresenter method into a Provider of the contract's Presenter
 * type. Each get asks presenterProvider for an EditQuestionPresenter, passes it to the module held
 * since construction, and returns what the module gives back.
 */
package com.pelnenix.qna_old.wizard.editquestion.di;

import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionContract;
import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EditQuestionModule_ProvidePresenterFactory implements Provider<EditQuestionContract.Presenter> {
    private final EditQuestionModule module;

    private final Provider<EditQuestionPresenter> presenterProvider;

    public EditQuestionModule_ProvidePresenterFactory(EditQuestionModule module,
            Provider<EditQuestionPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static EditQuestionModule_ProvidePresenterFactory create(EditQuestionModule module,
            Provider<EditQuestionPresenter> presenterProvider) {
        return new EditQuestionModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static EditQuestionContract.Presenter providePresenter(EditQuestionModule instance,
            EditQuestionPresenter presenter) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException when the module
        // returns null. This makes a missing presenter fail here rather than later inside the
        // activity.
        return Preconditions.checkNotNull(instance.providePresenter(presenter));
    }

    @Override
    public EditQuestionContract.Presenter get() {
        return providePresenter(module, presenterProvider.get());
    }
}

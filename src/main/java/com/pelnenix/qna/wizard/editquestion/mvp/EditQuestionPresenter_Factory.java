/*
 * Builds EditQuestionPresenter objects from four providers: the API client, the question draft
 * store, the photo interactor and the view. The factory keeps the providers and resolves all four
 * on every get(), so each call gives a new presenter. The static helpers let callers either wrap
 * providers (create) or pass ready objects (newEditQuestionPresenter).
 */
package com.pelnenix.qna.wizard.editquestion.mvp;

import com.pelnenix.qna.QnaApi;
import com.pelnenix.qna.draft.QuestionDraftRepo;
import com.pelnenix.qna.similarquestions.QuestionPhotoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider order throughout this class follows the presenter constructor: API, draft repo, photo
 * interactor, view.
 */
public final class EditQuestionPresenter_Factory implements Factory<EditQuestionPresenter> {
    private final Provider<QnaApi> qnaApiProvider;
    private final Provider<QuestionDraftRepo> questionDraftRepoProvider;
    private final Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider;
    private final Provider<EditQuestionContract.View> viewProvider;

    public EditQuestionPresenter_Factory(Provider<QnaApi> provider, Provider<QuestionDraftRepo> provider2, Provider<QuestionPhotoInteractor> provider3, Provider<EditQuestionContract.View> provider4) {
        this.qnaApiProvider = provider;
        this.questionDraftRepoProvider = provider2;
        this.questionPhotoInteractorProvider = provider3;
        this.viewProvider = provider4;
    }

    @Override
    public EditQuestionPresenter get() {
        // Delegates to the static method so instance and static construction share one path.
        return provideInstance(this.qnaApiProvider, this.questionDraftRepoProvider, this.questionPhotoInteractorProvider, this.viewProvider);
    }

    public static EditQuestionPresenter provideInstance(Provider<QnaApi> provider, Provider<QuestionDraftRepo> provider2, Provider<QuestionPhotoInteractor> provider3, Provider<EditQuestionContract.View> provider4) {
        // Each provider's get() is called once per presenter, in argument order.
        return new EditQuestionPresenter(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    public static EditQuestionPresenter_Factory create(Provider<QnaApi> provider, Provider<QuestionDraftRepo> provider2, Provider<QuestionPhotoInteractor> provider3, Provider<EditQuestionContract.View> provider4) {
        return new EditQuestionPresenter_Factory(provider, provider2, provider3, provider4);
    }

    public static EditQuestionPresenter newEditQuestionPresenter(QnaApi qnaApi, QuestionDraftRepo questionDraftRepo, QuestionPhotoInteractor questionPhotoInteractor, EditQuestionContract.View view) {
        return new EditQuestionPresenter(qnaApi, questionDraftRepo, questionPhotoInteractor, view);
    }
}

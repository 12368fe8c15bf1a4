/*
 * Builds EditQuestionPresenter objects for Dagger. get pulls one value from each of four
 * providers, in the order API, draft repo, photo interactor, view, and passes them to newInstance,
 * which calls the presenter constructor. newInstance uses new, so every get returns a distinct
 * presenter and asks all four providers again. The view type matches what
 * EditQuestionModule_ProvideViewFactory supplies, and this class is itself the Provider of
 * EditQuestionPresenter that EditQuestionModule_ProvidePresenterFactory takes.
 */
package com.pelnenix.qna_old.wizard.editquestion.mvp;

import com.pelnenix.qna_old.QnaApi;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;

import javax.inject.Provider;

public final class EditQuestionPresenter_Factory implements Provider<EditQuestionPresenter> {
    private final Provider<QnaApi> qnaApiProvider;

    private final Provider<QuestionDraftRepo> questionDraftRepoProvider;

    private final Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider;

    private final Provider<EditQuestionContract.View> viewProvider;

    public EditQuestionPresenter_Factory(Provider<QnaApi> qnaApiProvider,
            Provider<QuestionDraftRepo> questionDraftRepoProvider,
            Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
            Provider<EditQuestionContract.View> viewProvider) {
        this.qnaApiProvider = qnaApiProvider;
        this.questionDraftRepoProvider = questionDraftRepoProvider;
        this.questionPhotoInteractorProvider = questionPhotoInteractorProvider;
        this.viewProvider = viewProvider;
    }

    public static EditQuestionPresenter_Factory create(Provider<QnaApi> qnaApiProvider,
            Provider<QuestionDraftRepo> questionDraftRepoProvider,
            Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
            Provider<EditQuestionContract.View> viewProvider) {
        return new EditQuestionPresenter_Factory(qnaApiProvider, questionDraftRepoProvider, questionPhotoInteractorProvider, viewProvider);
    }

    /**
     * The arguments reach the constructor as given, with no null checks, so the parameter order
     * here must match the constructor's.
     */
    public static EditQuestionPresenter newInstance(QnaApi qnaApi, QuestionDraftRepo questionDraftRepo,
            QuestionPhotoInteractor questionPhotoInteractor, EditQuestionContract.View view) {
        return new EditQuestionPresenter(qnaApi, questionDraftRepo, questionPhotoInteractor, view);
    }

    @Override
    public EditQuestionPresenter get() {
        return newInstance(qnaApiProvider.get(), questionDraftRepoProvider.get(), questionPhotoInteractorProvider.get(), viewProvider.get());
    }
}

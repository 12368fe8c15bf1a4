/*
 * Loads, keeps or discards the post-question draft held by QuestionDraftRepo and mirrors each
 * choice onto the view. loadDraftIfExists shows a stored draft and the draft-exists prompt. The
 * clear and continue handlers then either wipe the view and repository or keep the draft, and log
 * the choice through PostQuestionAnalytics. Each view call goes through getViewOrThrow, so these
 * methods need an attached view.
 */
package com.pelnenix.qna_old.wizard;

import android.text.Spannable;

import com.pelnenix.qna_old.draft.PostQuestionDraft;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Inject;

import mvp.BasePresenterImpl;

public class QuestionDraftPresenterImpl extends BasePresenterImpl<QuestionDraftContract.View> implements QuestionDraftContract.Presenter {

    private QuestionDraftRepo questionDraftRepo;
    private PostQuestionAnalytics postQuestionAnalytics;

    @Inject
    public QuestionDraftPresenterImpl(QuestionDraftRepo questionDraftRepo, PostQuestionAnalytics postQuestionAnalytics) {
        this.questionDraftRepo = questionDraftRepo;
        this.postQuestionAnalytics = postQuestionAnalytics;
    }

    private Spannable getDraftContent() {
        return getPostQuestionDraft().getContent();
    }

    private String getDraftSubject() {
        // A draft without a subject yields null, and the caller then skips updateSubject.
        if(getPostQuestionDraft().getSubject() == null) {
            return null;
        }
        return getPostQuestionDraft().getSubject().getTitle();
    }

    private PostQuestionDraft getPostQuestionDraft() {
        return questionDraftRepo.getPostQuestionDraft();
    }

    /**
     * Empty means no subject and content that is null or zero length. A draft with only a subject,
     * or only text, counts as non-empty.
     */
    private boolean isQuestionDraftEmpty() {
        return getPostQuestionDraft().getSubject() == null 
                && (getPostQuestionDraft().getContent() == null 
                || getPostQuestionDraft().getContent().length() == 0);
    }

    @Override
    public void clearDraftClicked() {
        getViewOrThrow().showClearDraftMessage();
    }

    protected void clearDraftFromUiAndMemory() {
        getViewOrThrow().clearSubject();
        getViewOrThrow().clearContent();
        // The view is cleared first, then the stored draft, so screen and memory end up matching.
        questionDraftRepo.clear();
    }

    @Override
    public void clearDraftNoClicked() {
        getViewOrThrow().hideClearDraftMessage();
    }

    @Override
    public void clearDraftYesClicked() {
        // The discard is tracked before clearing. If the view is detached, getViewOrThrow fails
        // afterwards, but the event has already been logged.
        postQuestionAnalytics.trackDiscardDraft();

        clearDraftFromUiAndMemory();

        getViewOrThrow().hideDraftExistsMessage(true);
        getViewOrThrow().hideClearDraftMessage();
    }

    @Override
    public void continueEditingClicked() {
        postQuestionAnalytics.trackKeepDraft();


        getViewOrThrow().hideDraftExistsMessage(false);
    }

    @Override
    public boolean loadDraftIfExists() {
        if(isQuestionDraftEmpty()) {
            // Even an empty draft wipes the view and the repository, so nothing stale stays in the
            // editor, and no prompt is shown.
            clearDraftFromUiAndMemory();
            return false;
        }

        if(getDraftSubject() != null) {
            getViewOrThrow().updateSubject(getDraftSubject());
        }

        if(getDraftContent() != null) {
            getViewOrThrow().loadContentIntoEditor(getDraftContent());
        }

        // The prompt appears only after the subject and content are filled in, covering the
        // partial case where just one of them exists.
        getViewOrThrow().showDraftExistsMessage();
        return true;
    }
}

/*
 * A single shared draft holder that starts with an empty PostQuestionDraft and swaps in a fresh
 * one on clear. Callers still holding the old draft object keep seeing its old contents.
 */
package com.pelnenix.qna_old.draft;

import javax.inject.Inject;
import javax.inject.Singleton;

// Holds the question draft currently being composed.
@Singleton
public class QuestionDraftRepo {
    private PostQuestionDraft postQuestionDraft;

    @Inject
    public QuestionDraftRepo() {
        setPostQuestionDraft(buildNewDraft());
    }

    private PostQuestionDraft buildNewDraft() {
        return new PostQuestionDraft();
    }

    public void clear() {
        setPostQuestionDraft(buildNewDraft());
    }

    public PostQuestionDraft getPostQuestionDraft() {
        return postQuestionDraft;
    }

    public void setPostQuestionDraft(PostQuestionDraft postQuestionDraft) {
        this.postQuestionDraft = postQuestionDraft;
    }
}

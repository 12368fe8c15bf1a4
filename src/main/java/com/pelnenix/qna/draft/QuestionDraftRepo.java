/*
 * Keeps one shared draft as a singleton. It starts with an empty PostQuestionDraft, and clear
 * swaps in a new object instead of resetting fields, so references to the old draft keep their
 * data.
 */
package com.pelnenix.qna.draft;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuestionDraftRepo {

    private PostQuestionDraft postQuestionDraft;

    @Inject
    public QuestionDraftRepo() {
        setPostQuestionDraft(buildNewDraft());
    }

    public PostQuestionDraft getPostQuestionDraft() {
        return postQuestionDraft;
    }

    public void setPostQuestionDraft(PostQuestionDraft postQuestionDraft) {
        this.postQuestionDraft = postQuestionDraft;
    }

    public void clear() {
        setPostQuestionDraft(buildNewDraft());
    }

    private PostQuestionDraft buildNewDraft() {
        return new PostQuestionDraft();
    }
}

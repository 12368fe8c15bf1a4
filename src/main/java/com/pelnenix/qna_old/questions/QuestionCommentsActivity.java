/*
 * Comments screen for a single question. It reuses QNACommentsActivity and supplies only injection
 * and the repository call that loads comments.
 */
package com.pelnenix.qna_old.questions;

import android.os.Bundle;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.comments.CommentDraft;
import com.pelnenix.qna_old.QNACommentsActivity;

public class QuestionCommentsActivity extends QNACommentsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    /**
     * Loads the comments of the question identified by the inherited mParentID and passes the
     * draft along.
     */
    @Override
    protected void loadCommentsImpl(CommentDraft draft) {
        mQNACommentsRepository.loadQuestionCommentsById(mParentID, draft);
    }
}

/*
 * Shows the comments of one answer. It plugs its own injector call and load hook into the QNA
 * comments screen, and the hook asks the repository for the comments whose parent is mParentID.
 */
package com.pelnenix.qna.answers;

import android.os.Bundle;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.comments.CommentsCallback;
import com.pelnenix.qna.QNACommentsActivity;
import com.newrelic.agent.android.instrumentation.Trace;

public class AnswerCommentsActivity extends QNACommentsActivity {

    @Override
    @Trace
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void inject() {
        // Fills the fields declared here and in the base classes, including
        // mQNACommentsRepository, which loadCommentsImpl reads.
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected void loadCommentsImpl(CommentsCallback commentsCallback) {
        mQNACommentsRepository.loadAnswerCommentsById(mParentID, commentsCallback);
    }
}

/*
 * Comments screen for one question: it is injected through the app-wide injector and loads the
 * comments of the question whose id is mParentID.
 */
package com.pelnenix.qna.questions;

import android.os.Bundle;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.comments.CommentsCallback;
import com.pelnenix.qna.QNACommentsActivity;

public class QuestionCommentsActivity extends QNACommentsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected void loadCommentsImpl(CommentsCallback cb) {
        // The callback is passed to the repository unchanged.
        mQNACommentsRepository.loadQuestionCommentsById(mParentID, cb);
    }

}

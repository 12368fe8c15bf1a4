/*
 * An abstract Q&A comments screen that reads its comments from the injected QNACommentsRepository
 * and does not support posting. A loaded flag is set when the base reports that comments have
 * loaded, and it is saved across recreation. In onCreate, that flag decides whether to fetch the
 * comments again or to bind the repository's list right away. Page tracking identifies the screen
 * by its parent id.
 */
package com.pelnenix.qna;

import android.os.Bundle;

import com.pelnenix.R;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.comments.Comment;
import com.pelnenix.comments.CommentsActivity;
import com.pelnenix.comments.CommentsCallback;
import com.pelnenix.qna.repository.QNACommentsRepository;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class QNACommentsActivity extends CommentsActivity {
    protected boolean mCommentsLoaded;

    @Inject
    public QNACommentsRepository mQNACommentsRepository;


    @Inject
    public QuestionAndAnswersAnalytics mQnaAnalytics;

    public static final String COMMENTS_LOADED_KEY = "commentsLoaded";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        needSendNewCommentField = false;

        if (savedInstanceState != null) {
            mCommentsLoaded = savedInstanceState.getBoolean(COMMENTS_LOADED_KEY);
        }

        // After a recreation with the flag set, the list is rebuilt from the repository and no
        // second load is started.
        if (!mCommentsLoaded) {
            loadComments();
        }
        else {
            setAdapterForList(getLoadedComments());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mQnaAnalytics.trackQnaCommentsPageViewed();
    }

    @Override
    protected PageTrackData getPageTrackData() {
        List<String> pageContext = new ArrayList<String>();
        // The parent id is the only page-context entry sent with the comments page.
        pageContext.add(mParentID);
        return new PageTrackData("comments", AdobeModules.QNA.getModuleName(), pageContext);
    }

    @Override
    protected void onCommentsLoaded() {
        mCommentsLoaded = true;
    }

    @Override
    protected void postCommentImpl(Comment comment, CommentsCallback commentsCallback) {
        throw new UnsupportedOperationException(getString(R.string.error_operation_not_yet_implemented));
    }

    @Override
    protected List<Comment> getLoadedComments(){
        return mQNACommentsRepository.getCommentsOnRecentQna();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag is stored under the same key that onCreate reads back, before the base saves
        // its own state.
        outState.putBoolean(COMMENTS_LOADED_KEY, mCommentsLoaded);
        super.onSaveInstanceState(outState);
    }

}

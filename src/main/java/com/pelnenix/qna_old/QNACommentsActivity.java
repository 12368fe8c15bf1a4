/*
 * An abstract Q&A comments screen that reads its comments from an injected repository and does not
 * post new ones. onCreate hides the new-comment field, then either starts a load or, when a saved
 * flag says a load already finished, rebuilds the list straight from the repository.
 * onCommentsLoaded sets that flag, and onSaveInstanceState carries it across recreation. Analytics
 * fire on every onStart, and page tracking uses the parent id as its single entity.
 */
package com.pelnenix.qna_old;

import android.os.Bundle;

import com.pelnenix.R;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.comments.Comment2;
import com.pelnenix.comments.CommentDraft;
import com.pelnenix.comments.CommentsActivity;
import com.pelnenix.qna_old.repository.QNACommentsRepository;
import com.pelnenix.sdk.analytics.PageTrackData;
import com.pelnenix.services.analytics.QnaAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class QNACommentsActivity extends CommentsActivity {
	public static final String COMMENTS_LOADED_KEY = "commentsLoaded";
	@Inject
	public QNACommentsRepository mQNACommentsRepository;
	
	@Inject QnaAnalytics mQnaAnalytics;

	protected boolean mCommentsLoaded;
	
	@Override
	protected List<Comment2> getLoadedComments() {
		return mQNACommentsRepository.getCommentsOnRecentQna();
	}

	@Override
	protected PageTrackData getPageTrackData() {
		List<String> entityIds = new ArrayList<String>();
		entityIds.add(mParentID);
		return new PageTrackData("comments",AdobeModules.QNA.getModuleName() ,entityIds);
	}


	@Override
	protected void onCommentsLoaded() {
		mCommentsLoaded = true;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		needSendNewCommentField = false;

		// A fresh launch has no bundle, so the flag keeps its default false and a load starts.
		if (savedInstanceState != null) {
			mCommentsLoaded = savedInstanceState.getBoolean(COMMENTS_LOADED_KEY);
		}

		if (!mCommentsLoaded) {
			loadComments();
		} else {
			setAdapterForList(getLoadedComments());
		}		
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(COMMENTS_LOADED_KEY, mCommentsLoaded);
		super.onSaveInstanceState(outState);
	}
	

	@Override
	protected void onStart() {
		super.onStart();
		mQnaAnalytics.trackQnaCommentsPageViewed();
	}

	@Override
	protected void postCommentImpl(Comment2 newComment, CommentDraft draft) {
		throw new UnsupportedOperationException(getString(R.string.we_should_not_get_here_str));
	}

}

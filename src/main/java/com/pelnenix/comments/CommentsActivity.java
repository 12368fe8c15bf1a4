/*
 * Base screen that shows the comments under one parent id and lets the user post a new one, while
 * subclasses supply the backend through loadCommentsImpl, postCommentImpl and getLoadedComments.
 * loadComments shows a progress view in the list header, then hands mLoadCommentsCallback to the
 * subclass. On success that callback clears the header and rebuilds the list from
 * getLoadedComments; on failure the header shows either a network error or the blank view.
 * postComment builds a Comment from the typed text and the logged-in user and posts it with
 * mPostCommentCallback, which shows a toast and, on success, rebuilds the list. The header is the
 * shared slot in which the progress, blank and error views replace each other.
 */
package com.pelnenix.comments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.utils.UtilsKt;
import com.pelnenix.sdk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A base class for comment screens. Subclasses provide the backend that loads and posts comments.
 */
public abstract class CommentsActivity extends BasePelnenixActivity {

    protected ListView mResultsList;
    protected CommentsAdapter mAdapter;
    /**
     * Slot for the status views (progress, blank, network error); it is hidden when the list has
     * comments to show.
     */
    protected LinearLayout mListHeader;
    protected LinearLayout mMainLayout;
    /**
     * Inflated once in buildUI and re-attached to the header for each load, so it has to be
     * detached from any earlier parent first.
     */
    protected RelativeLayout mSearchInProgress;
    protected View mCommentsBlank;
    protected View mCommentsError;
    protected View mCommentNewLayout;
    protected EditText mNewCommentText;

    /**
     * Id of the item whose comments are shown, taken from saved state or the intent extra; it is
     * null if neither holds it, and it is copied as is into every posted Comment.
     */
    protected String mParentID;

    /**
     * Shared by the progress and blank views so that each one fills the header and is centred in
     * it.
     */
    private LinearLayout.LayoutParams emptyViewLayoutParams;

    /**
     * Subclasses set this to true to reveal the new-comment layout and the extra blank-screen hint
     * after each list rebuild; while false, both stay as the layout defines them.
     */
    protected boolean needSendNewCommentField = false;
    public static final String PARENT_ID_KEY = "parentID";

    @Inject
    public UserService userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore the parent id after recreation, otherwise read it from the launching intent
        if (savedInstanceState != null)
            mParentID = savedInstanceState.getString(PARENT_ID_KEY);
        else
            mParentID = getIntent().getStringExtra(PARENT_ID_KEY);

        buildUI();
    }


    /**
     * Implement must be override.
     * Launch load comments operation
     * @param callback Subscribe on success and error
     */
    protected  abstract  void loadCommentsImpl(final CommentsCallback callback);


    /**
     * Called after a successful load or post, and the list is rebuilt from its result each time; a
     * null or empty result shows the blank view.
     */
    protected  abstract  List<Comment> getLoadedComments();



    /**
     * Implement must be override.
     * Launch post comments operation
     * @param comment  comment we want to send
     * @param callback Subscribe on success and error
     */
    protected  abstract  void postCommentImpl(final Comment comment, final CommentsCallback callback);

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString(PARENT_ID_KEY, mParentID);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Must run before any load or post: it finds the views and inflates the three status views
     * that the show methods reuse, so loadComments before onCreate would hit null fields.
     */
    private void buildUI() {
        setContentView(R.layout.comments_main_layout);
        mResultsList = (ListView) findViewById(R.id.listview_comments);
        emptyViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyViewLayoutParams.gravity = Gravity.CENTER;
        mListHeader = (LinearLayout) findViewById(R.id.listview_comments_header);
        mMainLayout = (LinearLayout)findViewById(R.id.llayout_comments_all);
        mCommentNewLayout = findViewById(R.id.new_comment_layout);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Inflated against the header for its layout params but not attached (false), so each view
        // can be added and removed later.
        mSearchInProgress = (RelativeLayout)inflater.inflate(R.layout.list_progress_view, mListHeader, false);
        mCommentsBlank = inflater.inflate(R.layout.list_blank_screen_view, mListHeader, false);
        mCommentsError = inflater.inflate(R.layout.comments_error_view, mListHeader, false);


        initSendNewCommentLayout();
    }

    public void initSendNewCommentLayout()  {

        mNewCommentText = (EditText) findViewById(R.id.new_comment_text);

        mNewCommentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The send button shows only while the box has text. Clearing the box after a post
                // drops the length to 0 and hides it again; INVISIBLE keeps its space, so the
                // input does not shift.
                if (charSequence.length() > 0) {
                    showSendCommentIcon();
                } else {
                    hideSendCommentIcon();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.btn_send_new_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read here, before postComment clears the box.
                postComment(mNewCommentText.getText().toString());
            }
        });
    }

    private void showSendCommentIcon() {
        findViewById(R.id.btn_send_new_comment).setVisibility(View.VISIBLE);
    }

    private void hideSendCommentIcon() {
        findViewById(R.id.btn_send_new_comment).setVisibility(View.INVISIBLE);
    }

    public void clearEnteredTextAndHideKeyboard() {
        if(mNewCommentText!=null) {
            mNewCommentText.getText().clear();
        }
        Utils.hideSoftKeyboard(this);
    }

    /**
     * The box is cleared first, so the text must already be captured in commentText. A user with a
     * null or empty display name is posted under the anonymous name string; the user id is passed
     * on without a check.
     */
    public final void postComment(final String commentText) {
        clearEnteredTextAndHideKeyboard();

        String userName = userService.getLoggedInDisplayName();

        if (TextUtils.isEmpty(userName)) {
            userName = (getString(R.string.anonymousUserName));
        }

        String userId = userService.getUserId();

        postCommentImpl(
                new Comment(mParentID, userName, userId, commentText, false),
                mPostCommentCallback);
    }

    /**
     * Progress shows only when the list is empty. The subclass must later call one of the callback
     * methods to remove it.
     */
    public final void loadComments() {
        showStartProcessing();
        loadCommentsImpl(mLoadCommentsCallback);
    }

    /**
     * A new adapter is stored on every call but attached to the list only when there is at least
     * one comment. For example, 3 comments hide the header and show them; 0 or null shows the
     * blank view instead.
     */
    public void setAdapterForList(List<Comment> comments) {

        mAdapter = new CommentsAdapter(this, comments);

        if(comments != null && comments.size() > 0) {
            //there are available comments
            mResultsList.setAdapter(mAdapter);

            mListHeader.setVisibility(View.GONE);
        } else {
            //no comments available
            showBlank();
        }

        if(needSendNewCommentField) {
            showSendNewCommentLayout();
        }
    }

    /**
     * Called after comments have been loaded or failed to load with a non-network error.
     */
    protected void onCommentsLoaded() {
    }

    /**
     *  Display blank screen indicating that not elements exists
     */
    public void showBlank() {
        // Clears any progress or error view left in the header before the blank view goes in.
        mListHeader.removeAllViewsInLayout();

        if (mCommentsBlank != null ) {
            mListHeader.addView(mCommentsBlank, emptyViewLayoutParams);

            if (needSendNewCommentField) {
                // Must follow addView: the second-row TextView is looked up inside the header, so
                // it exists there only once the blank view is attached.
                setTextToSecondLine(this.getResources().getString(R.string.comments_blank_second_message));
            }
            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.invalidate();
        } else {
            mListHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Display error mScreen indicating network issue
     */
    public void showNetworkError() {
        // Detaches the blank view wherever it sits, so it is not shown beside the error. The
        // header is then handed to UtilsKt.getNetworkErrorView with two message strings and made
        // visible.
        ViewGroup commentsProgressParent = (ViewGroup) mCommentsBlank.getParent();
        if (commentsProgressParent != null) {
            commentsProgressParent.removeView(mCommentsBlank);
        }
        UtilsKt.getNetworkErrorView(this,mListHeader, R.string.error_lost_connection_row1, R.string.error_lost_connection_row2);
        mListHeader.setVisibility(View.VISIBLE);
        mListHeader.invalidate();
    }

    /**
     * Display a progress indicator while comments are loading and the list is empty
     */
    public void showStartProcessing() {

        mListHeader.removeAllViewsInLayout();

        mListHeader.setVisibility(View.GONE);

        // With comments already on screen, a reload shows no indicator and the header stays
        // hidden.
        if (isEmpty()) {
            // A view can have only one parent, and Android throws if it is added while still
            // attached, so it is removed from any earlier parent first.
            ViewGroup searchThrobberParent = (ViewGroup) mSearchInProgress.getParent();
            if(searchThrobberParent != null) {
                searchThrobberParent.removeView(mSearchInProgress);
            }


            mListHeader.addView(mSearchInProgress, emptyViewLayoutParams);

            mListHeader.setVisibility(View.VISIBLE);
            mListHeader.invalidate();
        }
    }

    /**
     *  Hides mScreen indicating that loading was finished
     */
    public void showStopProcessing() {
        mListHeader.removeAllViewsInLayout();
        mListHeader.setVisibility(View.GONE);

        // Drops the progress view from whatever still holds it, in case that is not the header
        // just cleared.
        ViewGroup searchThrobberParent = (ViewGroup) mSearchInProgress.getParent();
        if (searchThrobberParent != null) {
            searchThrobberParent.removeView(mSearchInProgress);
        }
        mListHeader.invalidate();
    }

    public void showSendNewCommentLayout() {
        if(mCommentNewLayout != null) {
            mCommentNewLayout.setVisibility(View.VISIBLE);
        }
    }


    private boolean isEmpty()
    {
        // A null adapter means nothing has been loaded yet, and it counts as empty.
        return ((mAdapter == null) || (mAdapter.getCount() == 0));
    }


    private void setTextToSecondLine(final String text) {
        // Relies on the blank view being in the header; otherwise findViewById returns null here.
        TextView tvSecondLine = (TextView) mListHeader.findViewById(R.id.tv_second_row_message);
        tvSecondLine.setText(text);
    }

    //Load comments callback
    private final CommentsCallback mLoadCommentsCallback = new CommentsCallback() {

        @Override
        public final void onSuccess() {
            // The header is cleared before the rebuild, so setAdapterForList can put the blank
            // view into an empty header.
            showStopProcessing();
            setAdapterForList(getLoadedComments());
            onCommentsLoaded();
        }

        @Override
        public final void onError(ErrorManager.SdkError sdkError) {
            showStopProcessing();
            // A network failure leaves the current list and adapter as they are and skips
            // onCommentsLoaded; any other error is shown as an empty list and still calls the
            // hook.
            if (sdkError == ErrorManager.SdkError.NetworkError) {
                showNetworkError();
            } else {
                setAdapterForList(new ArrayList<Comment>());
                onCommentsLoaded();
            }
        }
    };

    //Post comment callback
    private final CommentsCallback mPostCommentCallback = new CommentsCallback() {

        @Override
        public final void onSuccess() {
            Toast.makeText(CommentsActivity.this,
                R.string.reponse_comment_added,
                Toast.LENGTH_SHORT).show();
            // The new comment appears only if getLoadedComments already includes it; no reload is
            // started here.
            setAdapterForList(getLoadedComments());
        }

        @Override
        public final void onError(ErrorManager.SdkError sdkError) {
            // The typed text was cleared before posting, so after a failure the user has to type
            // it again.
            Toast.makeText(CommentsActivity.this,
                R.string.response_comment_failure,
                Toast.LENGTH_SHORT).show();
        }
    };
}

/*
 * Screen where the user picks a reason for negative feedback on a solution or an answer,
 * optionally writes a comment, and submits it. onCreate reads the UserFeedback extra before
 * buildUI, because the title, hints and reason request all depend on its entityType. Reasons load
 * asynchronously into a FeedbackReasonsAdapter. mSelectedReasonPosition and the chosen reason's
 * mandatory-comment flag decide in onItemClick and onTextChanged whether the comment box and
 * submit button are enabled. Submitting posts the feedback and exits, while leaving through the
 * toolbar or back sends a canceled analytics event.
 */
package com.pelnenix.contentfeedback.activities;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics;

import com.pelnenix.camera.R;
import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI;
import com.pelnenix.contentfeedback.api.ContentFeedbackAlvaRexAPI;
import com.pelnenix.contentfeedback.objects.FeedbackReason;
import com.pelnenix.contentfeedback.objects.FeedbackReasonPost;
import com.pelnenix.contentfeedback.objects.UserFeedback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.sdk.utils.Utils;

import java.lang.ref.Reference;
import java.util.List;

import javax.inject.Inject;

import keyboard.KeyboardListenerHandle;
import keyboard.KeyboardVisibility;
import keyboard.KeyboardVisibilityListener;
import keyboard.WeakKeyboardListenerHandle;

import app.rateapp.StudyRateAppManager;

public class FeedbackReasonsActivity extends Hilt_FeedbackReasonsActivity implements AdapterView.OnItemClickListener, TextWatcher, View.OnClickListener {

    /**
     * Fade-in length for a row's checkmark, passed to ObjectAnimator, which measures durations in
     * milliseconds.
     */
    public static final int ANIM_DURATION = 150;

    /**
     * onCreate reads a Parcelable UserFeedback under this key, and it must be present because
     * buildUI reads its entityType right away.
     */
    public static final String EXTRA_USER_FEEDBACK = "user_feedback";

    /**
     * Sentinel for mSelectedReasonPosition meaning that no row is chosen.
     */
    private static final int POSITION_NONE = -1;

    private EditText mEditComment;
    private TextView mSubmitBtn;
    private ListView mReasonsList;

    private UserFeedback mUserFeedback;

    private List<FeedbackReason> mFeedbackReasons;
    /**
     * Set only when the reasons request succeeds. Rows exist to be clicked only after that, so the
     * click and text handlers use the adapter without a null check.
     */
    private FeedbackReasonsAdapter mFeedbackReasonsAdapter;

    @Inject
    ContentFeedbackAPI contentFeedbackAPI;

    @Inject
    ContentFeedbackAlvaRexAPI contentFeedbackAlvaRexAPI;

    @Inject
    ContentFeedbackAnalytics analytics;

    @Inject
    StudyRateAppManager studyRateAppManager;

    /**
     * Adapter index of the chosen reason, or POSITION_NONE; at most one row is selected at a time.
     */
    private int mSelectedReasonPosition = POSITION_NONE;
    /**
     * Returned by KeyboardVisibility.registerListener; onDestroy casts it to
     * WeakKeyboardListenerHandle to detach the layout listener.
     */
    private KeyboardListenerHandle mUnregisterSoftKeyboard;

    private void buildUI() {
        setContentView(R.layout.activity_feedbackreasons);

        PelnenixToolbar toolbar = findViewById(R.id.toolbar);

        TextView feedbackTitle = findViewById(R.id.feedback_title);
        mEditComment = findViewById(R.id.feedback_comment);
        mReasonsList = findViewById(R.id.reasons_list);
        mSubmitBtn = findViewById(R.id.submitButton);

        feedbackTitle.setText(getTitleResId());
        mSubmitBtn.setOnClickListener(this);

        mEditComment.addTextChangedListener(this);
        // Fetches the reasons for this entity type; the list appears only once the success
        // callback installs the adapter.
        contentFeedbackAlvaRexAPI.getNegativeFeedbackReasons(mUserFeedback.entityType,
                new NetworkResult<List<FeedbackReason>>() {
                    @Override
                    public void onSuccess(List<FeedbackReason> feedbackReasons, String responseDate) {
                        // Start with no reason selected
                        for (FeedbackReason feedbackReason : feedbackReasons) {
                            // Clearing every flag keeps the first rendering consistent with
                            // mSelectedReasonPosition starting at POSITION_NONE.
                            feedbackReason.isSelected = false;
                        }

                        mFeedbackReasons = feedbackReasons;
                        mFeedbackReasonsAdapter = new FeedbackReasonsAdapter(FeedbackReasonsActivity.this,
                                mFeedbackReasons);
                        mReasonsList.setAdapter(mFeedbackReasonsAdapter);
                    }

                    @Override
                    public void onError(ErrorManager.SdkError error) {

                    }

                });

        mReasonsList.setOnItemClickListener(this);
        // Submit stays off until a reason is chosen, and the comment box stays off with the
        // default hint.
        disableSubmit();

        // Setup initial comment hint
        disableComment();
        mEditComment.setHint(getDefaultHint());

        // Call on cancel
        toolbar.getToolbar().setNavigationOnClickListener(this::handleCancelClick);
    }

    private void handleCancelClick(View v) {
        sendUserCanceledAnalytics();
        finish();
    }

    /**
     * Submitting negative feedback marks the rate-app prompt as never to be shown.
     */
    private void disableRateAppPrompt() {
        studyRateAppManager.getRateAppService().setNeverShow();
    }

    private void submit() {
        // Submit is enabled only while a row is selected, so this position normally indexes the
        // list; getItem returns null for a missing list or a position past the end.
        FeedbackReason selectedReason = mFeedbackReasonsAdapter.getItem(mSelectedReasonPosition);
        if (selectedReason == null)
            return;
        disableRateAppPrompt();
        // The reason id and the comment text, which may be empty, are attached to the feedback
        // object before posting it.
        mUserFeedback
                .setFeedbackReasonPost(new FeedbackReasonPost(selectedReason.id, mEditComment.getText().toString()));
        contentFeedbackAPI.postUserFeedback(mUserFeedback);
    }

    /**
     * Clears every row's flag and redraws, so after a tap at most one row shows a checkmark.
     */
    private void clearSelectedItems() {
        for (int i = 0; i < mFeedbackReasonsAdapter.getCount(); i++) {
            FeedbackReason feedbackReason = mFeedbackReasonsAdapter.getItem(i);
            feedbackReason.isSelected = false;
        }
        mFeedbackReasonsAdapter.notifyDataSetChanged();
    }

    private void disableComment() {
        mEditComment.setEnabled(false);
        mEditComment.setHintTextColor(ContextCompat.getColor(this, R.color.horizon_neutral_500));
    }

    private void enableComment() {
        mEditComment.setEnabled(true);
        mEditComment.setHintTextColor(ContextCompat.getColor(this, com.pelnenix.qna.R.color.horizon_neutral_700));
    }

    private void disableSubmit() {
        mSubmitBtn.setEnabled(false);
        mSubmitBtn.setTextColor(ContextCompat.getColor(this, R.color.horizon_neutral_000));
    }

    private void enableSubmit() {
        mSubmitBtn.setEnabled(true);
        mSubmitBtn.setTextColor(ContextCompat.getColor(this, R.color.horizon_neutral_000));
    }

    /**
     * Returns early when the view is already visible, so a second tap does not restart the fade
     * from alpha 0.
     */
    private void fadeinView(final View view, final int duration) {

        if (view.getVisibility() == View.VISIBLE)
            return;

        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);

        // Only the end value is given, so the animation runs from the alpha of 0 set just above up
        // to 1.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 1f);
        fadeIn.setDuration(duration);
        fadeIn.start();
    }

    /**
     * Answer gets the answer-specific hint; Solution and any other value fall through to the
     * general default.
     */
    private int getDefaultHint() {
        switch (mUserFeedback.entityType) {
            case Answer:
                return R.string.feedbackreasons_comment_hint_default_answer;
            case Solution:
            default:
                return R.string.feedbackreasons_comment_hint_default;
        }
    }

    /**
     * Same choice as getDefaultHint, made with an if: Answer maps to the answer string and
     * everything else to the general required hint.
     */
    private int getMandatoryHint() {

        if (mUserFeedback.entityType == Enums.EntityType.Answer)
            return R.string.feedbackreasons_comment_hint_required_answer;

        return R.string.feedbackreasons_comment_hint_required;
    }

    private int getTitleResId() {
        switch (mUserFeedback.entityType) {
            case Answer:
                return R.string.feedbackreasons_title_answer;
            case Solution:
            default:
                return R.string.feedbackreasons_title_solution;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before buildUI, which reads mUserFeedback.entityType for the title, hint and
        // reason request.
        mUserFeedback = getIntent().getParcelableExtra(EXTRA_USER_FEEDBACK);

        buildUI();

        // Hides the reasons list while the soft keyboard is visible and shows it again when the
        // keyboard hides.
        mUnregisterSoftKeyboard = KeyboardVisibility.registerListener(this, new KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                mReasonsList.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        });

        // Recorded once per creation of the activity, after the UI is built.
        analytics.trackUserSeenFeedbackForm();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every flag is cleared first; the tapped row is then either deselected or flagged again
        // below.
        clearSelectedItems();

        // Tapping a reason while typing drops focus from the comment and hides the keyboard.
        if (mEditComment.isFocused()) {
            mEditComment.clearFocus();
            Utils.hideSoftKeyboard(this);
        }

        // unselect the item if it is the selected position
        FeedbackReasonsAdapter.ViewHolder holder = (FeedbackReasonsAdapter.ViewHolder) view.getTag();
        // A second tap on the chosen row toggles it off: submit and comment are disabled and that
        // row's checkmark is hidden directly, while the hint is left as it was.
        if (position == mSelectedReasonPosition) {
            disableSubmit();
            disableComment();
            holder.checkmark.setVisibility(View.GONE);
            mSelectedReasonPosition = POSITION_NONE;
            return;
        }

        fadeinView(holder.checkmark, ANIM_DURATION);

        // select the current view
        mSelectedReasonPosition = position;
        FeedbackReason currentFeedbackReason = mFeedbackReasonsAdapter.getItem(position);
        // Setting the flag makes later redraws of this row keep its checkmark.
        currentFeedbackReason.isSelected = true;

        // setup comment view
        if (currentFeedbackReason.isCommentManadatory()) {
            mEditComment.setHint(getMandatoryHint());
            if (mEditComment.getText().toString().trim().length() == 0) {
                disableSubmit();
                enableComment();
            } else {
                enableSubmit();
                enableComment();
            }
            mEditComment.requestFocus();
            Utils.showSoftKeyboard(this);
        } else {
            // With an optional comment, submit is enabled at once and the general hint replaces
            // any required hint from an earlier selection.
            mEditComment.setHint(getDefaultHint());
            // enable submit
            enableSubmit();
            enableComment();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Text only gates submit when the chosen reason needs a comment: typing enables submit and
        // clearing the field to empty disables it, while optional reasons are unaffected.
        if (mSelectedReasonPosition != POSITION_NONE && mFeedbackReasonsAdapter.getItem(mSelectedReasonPosition)
                .isCommentManadatory()) {
            if (s.length() > 0) {
                enableSubmit();
            } else {
                disableSubmit();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // exit() runs after submit() even when submit returns early without posting.
        if (v.getId() == R.id.submitButton) {
            submit();
            exit();
        }
    }

    @Override
    public void onBackPressed() {
        // The cancel event is sent before the default back handling finishes the screen.
        sendUserCanceledAnalytics();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {

        // The handle holds only weak references, so either one may already be cleared; the
        // listener is removed from the first child of the content view only when both are still
        // live.
        super.onDestroy();
        // Remove the keyboard layout listener and drop the weak references
        WeakKeyboardListenerHandle handle = (WeakKeyboardListenerHandle) mUnregisterSoftKeyboard;
        Reference<?> activityReference = handle.activityReference;
        Activity activity = (Activity) activityReference.get();
        Reference<?> listenerReference = handle.listenerReference;
        ViewTreeObserver.OnGlobalLayoutListener listener =
                (ViewTreeObserver.OnGlobalLayoutListener) listenerReference.get();
        if (activity != null && listener != null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getViewTreeObserver()
                    .removeOnGlobalLayoutListener(listener);
        }
        // Both references are cleared whether or not the removal ran.
        activityReference.clear();
        listenerReference.clear();
    }

    /**
     * Shared by the toolbar navigation click and the back button, so both ways of leaving send the
     * same event.
     */
    private void sendUserCanceledAnalytics() {
        analytics.trackUserCanceledNegativeFeedback();
    }
}

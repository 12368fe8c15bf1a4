package com.pelnenix.contentfeedback.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnenix.R;
import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity;
import com.pelnenix.contentfeedback.objects.UserFeedback;

import java.util.Map;

/**
 * The thumbs up / thumbs down row under a piece of content (a solution, an answer). It is bound to its content with
 * setEntity; a thumb tapped is the user's rating, shown as selected (tapping it again takes it back), and the other
 * thumb is cleared. A thumbs down on bound content opens the feedback reasons (FeedbackReasonsActivity), where the user
 * says what was wrong and the dislike is posted. The screen hears through setOnViewFinishedLoad when the row is bound.
 */
public class ContentFeedbackView extends LinearLayout {
    private Enums.EntityType entityType;
    private String entityId;
    private Map<String, String> extraAnalytics;
    private Runnable onViewFinishedLoad;
    private View thumbsUpView;
    private View thumbsDownView;

    public ContentFeedbackView(Context context) {
        super(context);
    }

    public ContentFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ContentFeedbackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        thumbsUpView = findViewById(R.id.feedback_thumbs_up);
        thumbsDownView = findViewById(R.id.feedback_thumbs_down);
        thumbsUpView.setOnClickListener(v -> rate(thumbsUpView, thumbsDownView));
        thumbsDownView.setOnClickListener(v -> rate(thumbsDownView, thumbsUpView));
    }

    private void rate(View chosen, View other) {
        chosen.setSelected(!chosen.isSelected());
        other.setSelected(false);
        if (chosen == thumbsDownView && chosen.isSelected() && entityId != null) {
            UserFeedback dislike = new UserFeedback(entityType, entityId, Enums.FeedbackType.LikeDislike, Enums.LikeDislikeType.Dislike.getStrValue());
            getContext().startActivity(new Intent(getContext(), FeedbackReasonsActivity.class)
                    .putExtra(FeedbackReasonsActivity.EXTRA_USER_FEEDBACK, dislike));
        }
    }

    public void setEntity(Enums.EntityType entityType, String entityId, Map<String, String> extraAnalytics) {
        this.entityType = entityType;
        this.entityId = entityId;
        this.extraAnalytics = extraAnalytics;
        thumbsUpView.setSelected(false);
        thumbsDownView.setSelected(false);
        if (onViewFinishedLoad != null) {
            onViewFinishedLoad.run();
        }
    }

    /** Binds the view to one content item (the older feedback views' form). */
    public void init(Enums.EntityType entityType, String entityId) {
        setEntity(entityType, entityId, null);
    }

    public void setOnViewFinishedLoad(Runnable onViewFinishedLoad) {
        this.onViewFinishedLoad = onViewFinishedLoad;
    }

    public View getThumbsUpView() {
        return thumbsUpView;
    }

    public boolean isContentFeedbackViewVisible() {
        return isShown() && entityId != null;
    }

    /** Draws the eye to the thumbs: the thumbs-up view pulses once. */
    public void showEncourageRatingsAnimation() {
        thumbsUpView.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200)
            .withEndAction(() -> thumbsUpView.animate().scaleX(1f).scaleY(1f).setDuration(200).start()).start();
    }
}

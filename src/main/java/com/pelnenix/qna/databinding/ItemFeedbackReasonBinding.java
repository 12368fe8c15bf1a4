/*
 * View binding for the item_feedback_reason layout: bind finds a check mark image and a text view
 * under the root, exposes the root itself as feedbackReasonContainer, and throws naming the first
 * missing child; inflate creates the layout and binds it.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackReasonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView checkMarkImageView;

    /**
     * The same ConstraintLayout as the private root returned by getRoot.
     */
    public final ConstraintLayout feedbackReasonContainer;

    public final TextView feedbackReasonTextView;

    private ItemFeedbackReasonBinding(ConstraintLayout rootView, ImageView checkMarkImageView,
            ConstraintLayout feedbackReasonContainer, TextView feedbackReasonTextView) {
        this.rootView = rootView;
        this.checkMarkImageView = checkMarkImageView;
        this.feedbackReasonContainer = feedbackReasonContainer;
        this.feedbackReasonTextView = feedbackReasonTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFeedbackReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedbackReasonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating, so a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_feedback_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFeedbackReasonBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id holds the last resource tried, so if both children are missing the message names
        // checkMarkImageView, which is checked first.
        missingId: {
            id = R.id.checkMarkImageView;
            ImageView checkMarkImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkMarkImageView == null) {
                break missingId;
            }

            // Cast from the root rather than looked up, so it needs no null check; a root that is
            // not a ConstraintLayout fails here with ClassCastException before the text view
            // lookup.
            ConstraintLayout feedbackReasonContainer = (ConstraintLayout) rootView;

            id = R.id.feedbackReasonTextView;
            TextView feedbackReasonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackReasonTextView == null) {
                break missingId;
            }

            return new ItemFeedbackReasonBinding((ConstraintLayout) rootView, checkMarkImageView,
                    feedbackReasonContainer, feedbackReasonTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

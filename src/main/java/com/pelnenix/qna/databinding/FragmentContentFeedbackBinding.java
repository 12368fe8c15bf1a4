/*
 * View binding for the fragment_content_feedback layout. Callers either inflate the layout or hand
 * bind an existing root; bind looks up the ten required child views, wraps the error view's
 * subtree in its own binding, and either returns a binding holding the views or throws naming the
 * first one not found. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.loaders.PelnenixLoader;

import androidx.viewbinding.ViewBindings;

public final class FragmentContentFeedbackBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText addCommentEditText;

    public final View addCommentHeaderLineView;

    /**
     * A nested binding built by ViewErrorFullScreenBinding.bind over the view found under
     * contentFeedbackErrorView, not the raw view itself.
     */
    public final ViewErrorFullScreenBinding contentFeedbackErrorView;

    public final PelnenixLoader contentFeedbackLoading;

    public final RecyclerView feedbackReasonsRecyclerView;

    public final TextView feedbackReasonsTextView;

    /**
     * A child ConstraintLayout looked up by id, separate from the private root returned by
     * getRoot.
     */
    public final ConstraintLayout feedbackRootView;

    public final Guideline maxRecyclerHeight;

    public final View submitButtonHeaderLine;

    public final TextView submitTextView;

    private FragmentContentFeedbackBinding(ConstraintLayout rootView, EditText addCommentEditText,
            View addCommentHeaderLineView, ViewErrorFullScreenBinding contentFeedbackErrorView,
            PelnenixLoader contentFeedbackLoading, RecyclerView feedbackReasonsRecyclerView,
            TextView feedbackReasonsTextView, ConstraintLayout feedbackRootView,
            Guideline maxRecyclerHeight, View submitButtonHeaderLine, TextView submitTextView) {
        this.rootView = rootView;
        this.addCommentEditText = addCommentEditText;
        this.addCommentHeaderLineView = addCommentHeaderLineView;
        this.contentFeedbackErrorView = contentFeedbackErrorView;
        this.contentFeedbackLoading = contentFeedbackLoading;
        this.feedbackReasonsRecyclerView = feedbackReasonsRecyclerView;
        this.feedbackReasonsTextView = feedbackReasonsTextView;
        this.feedbackRootView = feedbackRootView;
        this.maxRecyclerHeight = maxRecyclerHeight;
        this.submitButtonHeaderLine = submitButtonHeaderLine;
        this.submitTextView = submitTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentContentFeedbackBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the new root is not attached and no parent's layout params
        // are applied to it.
        return inflate(inflater, null, false);
    }

    public static FragmentContentFeedbackBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root view itself is returned rather than the
        // parent, then adds it by hand when asked; with attachToParent true a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_content_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentContentFeedbackBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id always holds the resource tried last, so after a break it names the first view ViewBindings.findChildViewById
        // returned null for. The check order decides which id is reported when several are
        // missing.
        missingId: {
            id = R.id.addCommentEditText;
            // Each cast assumes the layout declares that view type; a mismatch throws
            // ClassCastException rather than the missing-view error.
            EditText addCommentEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (addCommentEditText == null) {
                break missingId;
            }

            id = R.id.addCommentHeaderLineView;
            View addCommentHeaderLineView = ViewBindings.findChildViewById(rootView, id);
            if (addCommentHeaderLineView == null) {
                break missingId;
            }

            id = R.id.contentFeedbackErrorView;
            View contentFeedbackErrorView = ViewBindings.findChildViewById(rootView, id);
            if (contentFeedbackErrorView == null) {
                break missingId;
            }
            // Wraps the found view straight away, so the nested binding is built before the
            // remaining lookups run.
            ViewErrorFullScreenBinding binding_contentFeedbackErrorView = ViewErrorFullScreenBinding.bind(contentFeedbackErrorView);

            id = R.id.contentFeedbackLoading;
            PelnenixLoader contentFeedbackLoading = (PelnenixLoader) ViewBindings.findChildViewById(rootView, id);
            if (contentFeedbackLoading == null) {
                break missingId;
            }

            id = R.id.feedbackReasonsRecyclerView;
            RecyclerView feedbackReasonsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackReasonsRecyclerView == null) {
                break missingId;
            }

            id = R.id.feedbackReasonsTextView;
            TextView feedbackReasonsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackReasonsTextView == null) {
                break missingId;
            }

            id = R.id.feedbackRootView;
            // Looked up beneath the root like the others, so this is a descendant and never the
            // root itself.
            ConstraintLayout feedbackRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (feedbackRootView == null) {
                break missingId;
            }

            id = R.id.maxRecyclerHeight;
            Guideline maxRecyclerHeight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (maxRecyclerHeight == null) {
                break missingId;
            }

            id = R.id.submitButtonHeaderLine;
            View submitButtonHeaderLine = ViewBindings.findChildViewById(rootView, id);
            if (submitButtonHeaderLine == null) {
                break missingId;
            }

            id = R.id.submitTextView;
            TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submitTextView == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast means a root that is not a
            // ConstraintLayout throws ClassCastException here even though every child was found.
            return new FragmentContentFeedbackBinding((ConstraintLayout) rootView, addCommentEditText,
                    addCommentHeaderLineView, binding_contentFeedbackErrorView, contentFeedbackLoading,
                    feedbackReasonsRecyclerView, feedbackReasonsTextView, feedbackRootView,
                    maxRecyclerHeight, submitButtonHeaderLine, submitTextView);
        }
        // Turns the numeric id into its resource name for the message. For example, if both
        // contentFeedbackLoading and submitTextView are absent, the block exits at the fourth
        // check and the message names the contentFeedbackLoading resource.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so callers never get a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

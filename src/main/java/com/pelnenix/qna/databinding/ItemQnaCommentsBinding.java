/*
 * Holds typed references to the views of the item_qna_comments layout: a ConstraintLayout root
 * holding the author name, an author profile container with an image and a text, and the comment
 * text. Instances come only from bind, which looks up each child by id and throws if any of them
 * is missing. Both inflate overloads inflate the layout and then hand the root to bind.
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

public final class ItemQnaCommentsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView authorNameTextView;
    public final ConstraintLayout authorProfileContainer;
    public final ImageView authorProfileImageView;
    public final TextView authorProfileTextView;
    public final TextView commentTextView;
    /**
     * The same object as rootView, because bind fills both from the view it is given.
     */
    public final ConstraintLayout container;

    private ItemQnaCommentsBinding(ConstraintLayout rootView, TextView authorNameTextView, ConstraintLayout authorProfileContainer, ImageView authorProfileImageView, TextView authorProfileTextView, TextView commentTextView, ConstraintLayout container) {
        this.rootView = rootView;
        this.authorNameTextView = authorNameTextView;
        this.authorProfileContainer = authorProfileContainer;
        this.authorProfileImageView = authorProfileImageView;
        this.authorProfileTextView = authorProfileTextView;
        this.commentTextView = commentTextView;
        this.container = container;
    }

    /**
     * Looks up the children in a fixed order: name, profile container, profile image, profile
     * text, then comment. id always holds the id of the most recent lookup, so on failure it names
     * the first view that is missing. For example, if the layout has no authorProfileImageView,
     * the nesting exits with id equal to R.id.authorProfileImageView.
     */
    public static ItemQnaCommentsBinding bind(View view) {
        int id = R.id.authorNameTextView;
        TextView authorNameTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (authorNameTextView != null) {
            id = R.id.authorProfileContainer;
            ConstraintLayout authorProfileContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (authorProfileContainer != null) {
                id = R.id.authorProfileImageView;
                ImageView authorProfileImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (authorProfileImageView != null) {
                    id = R.id.authorProfileTextView;
                    TextView authorProfileTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (authorProfileTextView != null) {
                        id = R.id.commentTextView;
                        TextView commentTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (commentTextView != null) {
                            // The view passed in is cast to ConstraintLayout without a check, so
                            // binding a root of any other type throws ClassCastException rather
                            // than the NullPointerException below.
                            ConstraintLayout container = (ConstraintLayout) view;
                            return new ItemQnaCommentsBinding((ConstraintLayout) view, authorNameTextView, authorProfileContainer, authorProfileImageView, authorProfileTextView, commentTextView, container);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message resolves id to its resource name,
        // so it shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemQnaCommentsBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated root comes back detached and its XML layout params are
        // not resolved against any parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout as getRootView, typed as View to satisfy the
        // ViewBinding interface.
        return getRootView();
    }

    public static ItemQnaCommentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards if asked. This way
        // the parent's layout params still apply, and bind receives the item root rather than the
        // parent, which is what inflate returns when it attaches.
        View view = layoutInflater.inflate(R.layout.item_qna_comments, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}

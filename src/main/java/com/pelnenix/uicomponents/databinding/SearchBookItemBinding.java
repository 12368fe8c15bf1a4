/*
 * Binds the views of a book row in search results. bind looks up the author, cover, edition, ISBN
 * and title views and the divider under a root LinearLayout, and wraps the divider in its own
 * SearchItemDividerBinding. Both inflate methods inflate the row layout and hand the result to
 * bind, so every path shares its checks. A missing child stops binding with a NullPointerException
 * naming that view's resource id.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.uicomponents.R;

public final class SearchBookItemBinding implements ViewBinding {
    public final TextView bookAuthorTextView;
    /**
     * Refers to the same object as the root, since bind passes the root view for both.
     */
    public final LinearLayout bookContainerLinearLayout;
    public final ImageView bookCoverImageView;
    public final TextView bookEditionTextView;
    public final TextView bookIsbnTextView;
    public final TextView bookTitleTextView;
    private final LinearLayout rootLayout;
    public final SearchItemDividerBinding searchItemDivider;

    private SearchBookItemBinding(LinearLayout rootLayout, TextView bookAuthorTextView, LinearLayout bookContainerLinearLayout, ImageView bookCoverImageView, TextView bookEditionTextView, TextView bookIsbnTextView, TextView bookTitleTextView, SearchItemDividerBinding searchItemDivider) {
        this.rootLayout = rootLayout;
        this.bookAuthorTextView = bookAuthorTextView;
        this.bookContainerLinearLayout = bookContainerLinearLayout;
        this.bookCoverImageView = bookCoverImageView;
        this.bookEditionTextView = bookEditionTextView;
        this.bookIsbnTextView = bookIsbnTextView;
        this.bookTitleTextView = bookTitleTextView;
        this.searchItemDivider = searchItemDivider;
    }

    public static SearchBookItemBinding bind(View view) {
        // i and i2 track the id looked up last, so when a lookup returns null the exception at the
        // end names that view; if the author view is missing, i keeps the author id.
        int i = R.id.book_authorTextView;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root doubles as the container field; a view that is not a LinearLayout fails
            // here with a ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            int i2 = R.id.book_coverImageView;
            ImageView imageView = ViewBindings.findChildViewById(view, i2);
            if (imageView != null) {
                i2 = R.id.book_editionTextView;
                TextView textView2 = ViewBindings.findChildViewById(view, i2);
                if (textView2 != null) {
                    i2 = R.id.book_isbnTextView;
                    TextView textView3 = ViewBindings.findChildViewById(view, i2);
                    if (textView3 != null) {
                        i2 = R.id.book_titleTextView;
                        TextView textView4 = ViewBindings.findChildViewById(view, i2);
                        if (textView4 != null) {
                            i2 = R.id.searchItemDivider;
                            View view2 = ViewBindings.findChildViewById(view, i2);
                            if (view2 != null) {
                                return new SearchBookItemBinding((LinearLayout) view, textView, linearLayout, imageView, textView2, textView3, textView4, SearchItemDividerBinding.bind(view2));
                            }
                            // Each of these branches copies the id that failed into i for the
                            // message below.
                            i = i2;
                        } else {
                            i = i2;
                        }
                    } else {
                        i = i2;
                    }
                } else {
                    i = i2;
                }
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchBookItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static SearchBookItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only supplies layout parameters;
        // when attachToParent is true, parent must be non-null for the addView call.
        View inflate = inflater.inflate(R.layout.search_book_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}

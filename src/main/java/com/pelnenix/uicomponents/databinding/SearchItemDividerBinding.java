/*
 * Wraps the root view of the search item divider layout, which has no child views to look up; the
 * book search row binds its divider through this class.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

public final class SearchItemDividerBinding implements ViewBinding {
    private final View rootView;

    private SearchItemDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    public static SearchItemDividerBinding bind(View view) {
        // A null view is rejected with a NullPointerException whose message is the field name.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SearchItemDividerBinding(view);
    }

    public static SearchItemDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SearchItemDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same attach rule as the book row: parent must be non-null when attachToParent is true.
        View inflate = inflater.inflate(R.layout.search_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}

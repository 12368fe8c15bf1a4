/*
 * View binding for a layout whose root is a single ImageView with no child views to find; inflate
 * creates the layout and bind wraps its root.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.qna.R;

public final class QnaCellShimmerSkeletonBinding implements ViewBinding {
    private final ImageView rootView;

    private QnaCellShimmerSkeletonBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static QnaCellShimmerSkeletonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QnaCellShimmerSkeletonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.qna_cell_shimmer_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QnaCellShimmerSkeletonBinding bind(View rootView) {
        // A null root gets an explicit NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be an ImageView; any other view type throws ClassCastException.
        return new QnaCellShimmerSkeletonBinding((ImageView) rootView);
    }
}

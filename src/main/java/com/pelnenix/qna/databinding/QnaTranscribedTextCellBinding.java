/*
 * Binds the qna_transcribed_text_cell layout, whose RelativeLayout root holds one required
 * TextView exposed as transcribedTextView. inflate creates the layout, optionally attaches it and
 * hands the root to bind, which finds the TextView or throws.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.qna.R;

public final class QnaTranscribedTextCellBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView transcribedTextView;

    private QnaTranscribedTextCellBinding(RelativeLayout rootView,
            TextView transcribedTextView) {
        this.rootView = rootView;
        this.transcribedTextView = transcribedTextView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static QnaTranscribedTextCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QnaTranscribedTextCellBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps bind working on the layout root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.qna_transcribed_text_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QnaTranscribedTextCellBinding bind(View rootView) {
        int id = R.id.transcribedTextView;
        TextView transcribedTextView = ViewBindings.findChildViewById(rootView, id);
        // A layout without this id ends here with a NullPointerException that names the resource,
        // instead of yielding a binding with a null field.
        if (transcribedTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout, or the cast throws.
        return new QnaTranscribedTextCellBinding((RelativeLayout) rootView, transcribedTextView);
    }
}

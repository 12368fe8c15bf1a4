/*
 * View binding for the fragment_qna_academic_integrity layout. bind looks up six child views in a
 * fixed order, throws naming the first one missing, and otherwise returns a binding whose
 * FrameLayout root is also exposed as tintView; inflate creates the layout and passes its root to
 * bind.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.qna.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentQnaAcademicIntegrityBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView dialogActionBtn;

    public final TextView dialogFeedbackBtn;

    public final TextView dialogHcvBtn;

    public final ImageView dialogImage;

    public final TextView dialogMsg;

    public final TextView dialogTitle;

    /**
     * Same object as the root returned by getRoot, not a separate child view.
     */
    public final FrameLayout tintView;

    private FragmentQnaAcademicIntegrityBinding(FrameLayout rootView, TextView dialogActionBtn,
            TextView dialogFeedbackBtn, TextView dialogHcvBtn, ImageView dialogImage,
            TextView dialogMsg, TextView dialogTitle, FrameLayout tintView) {
        this.rootView = rootView;
        this.dialogActionBtn = dialogActionBtn;
        this.dialogFeedbackBtn = dialogFeedbackBtn;
        this.dialogHcvBtn = dialogHcvBtn;
        this.dialogImage = dialogImage;
        this.dialogMsg = dialogMsg;
        this.dialogTitle = dialogTitle;
        this.tintView = tintView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentQnaAcademicIntegrityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentQnaAcademicIntegrityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by addView below, and a
        // null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_qna_academic_integrity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQnaAcademicIntegrityBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id always holds the resource tried last, so the exception names the first view ViewBindings.findChildViewById
        // returned null for.
        missingId: {
            id = R.id.dialog_action_btn;
            // Casts assume the layout's view types; a mismatch throws ClassCastException instead
            // of the missing-view error.
            TextView dialogActionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogActionBtn == null) {
                break missingId;
            }

            id = R.id.dialog_feedback_btn;
            TextView dialogFeedbackBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogFeedbackBtn == null) {
                break missingId;
            }

            id = R.id.dialog_hcv_btn;
            TextView dialogHcvBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogHcvBtn == null) {
                break missingId;
            }

            id = R.id.dialog_image;
            ImageView dialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogImage == null) {
                break missingId;
            }

            id = R.id.dialog_msg;
            TextView dialogMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogMsg == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // Taken from the root instead of a lookup, since findChildViewById searches beneath
            // the root and would not return the root itself; the cast requires the root to be a
            // FrameLayout.
            FrameLayout tintView = (FrameLayout) rootView;

            return new FragmentQnaAcademicIntegrityBinding((FrameLayout) rootView, dialogActionBtn,
                    dialogFeedbackBtn, dialogHcvBtn, dialogImage, dialogMsg, dialogTitle, tintView);
        }
        // For example, with only dialog_msg and dialog_title absent, the first four checks pass,
        // the fifth breaks out with id set to dialog_msg, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

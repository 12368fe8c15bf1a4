/*
 * View binding for a layout holding a PelnenixShimmer and a MathWebView under a RelativeLayout
 * root. bind finds both children, shimmer first, and throws naming the first one missing;
 * otherwise it returns a binding over the root and the two views.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.math_webview.MathWebView;
import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.loaders.PelnenixShimmer;

import androidx.viewbinding.ViewBindings;

public final class QnaEcWebviewCellBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final PelnenixShimmer pelnenixShimmer;

    public final MathWebView webview;

    private QnaEcWebviewCellBinding(RelativeLayout rootView, PelnenixShimmer pelnenixShimmer,
            MathWebView webview) {
        this.rootView = rootView;
        this.pelnenixShimmer = pelnenixShimmer;
        this.webview = webview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static QnaEcWebviewCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QnaEcWebviewCellBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root to the parent by hand when asked; a null parent
        // with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.qna_ec_webview_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QnaEcWebviewCellBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id always holds the resource tried last, so the exception names the first view ViewBindings.findChildViewById
        // returned null for.
        missingId: {
            id = R.id.pelnenix_shimmer;
            // The casts assume the layout declares these exact view types; a mismatch throws
            // ClassCastException, not the missing-view error.
            PelnenixShimmer pelnenixShimmer = (PelnenixShimmer) ViewBindings.findChildViewById(rootView, id);
            if (pelnenixShimmer == null) {
                break missingId;
            }

            id = R.id.webview;
            MathWebView webview = (MathWebView) ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a RelativeLayout or the
            // cast throws ClassCastException.
            return new QnaEcWebviewCellBinding((RelativeLayout) rootView, pelnenixShimmer, webview);
        }
        // For example, if only webview is absent, the shimmer check passes and the message names
        // the webview resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the qna_sqna_web_player layout's three required child views (a shimmer loader, a Compose
 * error view and a WebView) into typed public fields under a ConstraintLayout root. Both inflate
 * overloads lead to bind, which looks up each child by id and either builds the binding or throws,
 * naming the first missing view.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.qna.R;
import com.pelnenix.uicomponents.loaders.PelnenixShimmer;

public final class QnaSqnaWebPlayerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PelnenixShimmer loader;

    public final ComposeView sqnaError;

    public final WebView sqnaWebContainer;

    private QnaSqnaWebPlayerBinding(ConstraintLayout rootView, PelnenixShimmer loader,
            ComposeView sqnaError, WebView sqnaWebContainer) {
        this.rootView = rootView;
        this.loader = loader;
        this.sqnaError = sqnaError;
        this.sqnaWebContainer = sqnaWebContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static QnaSqnaWebPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QnaSqnaWebPlayerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so bind always receives the
        // layout's own root. Passing attachToParent true requires a non-null parent, since addView
        // is called on it.
        View root = inflater.inflate(R.layout.qna_sqna_web_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QnaSqnaWebPlayerBinding bind(View rootView) {
        // Holds the id of the view that is looked up; on a miss it names the missing view.
        int id;
        // The labelled block gives each failed lookup one shared error path below, and the method
        // returns from inside it only when all three views are found. The lookup order (loader,
        // sqna_error, sqna_web_container) decides which id is reported when several are missing.
        missingId: {
            id = R.id.loader;
            PelnenixShimmer loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.sqna_error;
            ComposeView sqnaError = ViewBindings.findChildViewById(rootView, id);
            if (sqnaError == null) {
                break missingId;
            }

            id = R.id.sqna_web_container;
            WebView sqnaWebContainer = ViewBindings.findChildViewById(rootView, id);
            if (sqnaWebContainer == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new QnaSqnaWebPlayerBinding((ConstraintLayout) rootView, loader, sqnaError,
                    sqnaWebContainer);
        }
        // getResourceName turns the int id into a package:type/entry string, so a missing error
        // view is reported as something ending in :id/sqna_error rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

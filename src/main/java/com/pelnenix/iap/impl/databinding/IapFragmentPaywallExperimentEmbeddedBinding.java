/*
 * Binds the iap_fragment_paywall_experiment_embedded layout, whose ConstraintLayout root holds
 * three sections: action, legal and top. bind finds each section's view by ID and wraps it in that
 * section's own binding class, so callers reach the inner views through nested bindings rather
 * than direct fields. inflate creates the layout and passes it to bind, and getRoot returns the
 * root.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.iap.impl.R;

public final class IapFragmentPaywallExperimentEmbeddedBinding implements ViewBinding {
    public final IapPaywallActionLayoutBinding actionLayout;
    public final IapPaywallLegalLayoutBinding legalLayout;
    private final ConstraintLayout rootView;
    public final IapPaywallTopLayoutBinding topLayout;

    private IapFragmentPaywallExperimentEmbeddedBinding(ConstraintLayout rootView, IapPaywallActionLayoutBinding actionLayout, IapPaywallLegalLayoutBinding legalLayout, IapPaywallTopLayoutBinding topLayout) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.legalLayout = legalLayout;
        this.topLayout = topLayout;
    }

    public static IapFragmentPaywallExperimentEmbeddedBinding bind(View view) {
        int id = R.id.actionLayout;
        // Sections are looked up in the order action, legal, top. id tracks the current one so the
        // exception names whichever is missing first.
        View actionLayoutView = ViewBindings.findChildViewById(view, id);
        if (actionLayoutView != null) {
            // The nested binding is built as soon as its section is found, before the legal and
            // top sections are looked up.
            IapPaywallActionLayoutBinding actionLayoutBinding = IapPaywallActionLayoutBinding.bind(actionLayoutView);
            id = R.id.legalLayout;
            View legalLayoutView = ViewBindings.findChildViewById(view, id);
            if (legalLayoutView != null) {
                IapPaywallLegalLayoutBinding legalLayoutBinding = IapPaywallLegalLayoutBinding.bind(legalLayoutView);
                id = R.id.topLayout;
                View topLayoutView = ViewBindings.findChildViewById(view, id);
                if (topLayoutView != null) {
                    return new IapFragmentPaywallExperimentEmbeddedBinding((ConstraintLayout) view, actionLayoutBinding, legalLayoutBinding, IapPaywallTopLayoutBinding.bind(topLayoutView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static IapFragmentPaywallExperimentEmbeddedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static IapFragmentPaywallExperimentEmbeddedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true. The root is then added
        // manually, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.iap_fragment_paywall_experiment_embedded, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the iap_fragment_paywall_experiment_fullscreen layout, whose root is a ConstraintLayout.
 * Like the embedded variant, it wraps the action and top sections in their own binding classes,
 * but it has no legal section. Instead it exposes a NestedScrollView, its LinearLayout child and a
 * plain View named scrollFadeEffect. bind checks five IDs in order and builds the binding only
 * when all are present, and inflate creates the layout and delegates to bind.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.iap.impl.R;

public final class IapFragmentPaywallExperimentFullscreenBinding implements ViewBinding {
    public final IapPaywallActionLayoutBinding actionLayout;
    private final ConstraintLayout rootView;
    /**
     * This field is held as an untyped View, so bind applies no cast and accepts any view type the
     * layout declares.
     */
    public final View scrollFadeEffect;
    public final NestedScrollView scrollableContent;
    /**
     * It is found from the root rather than from scrollableContent, because findChildViewById
     * searches the whole tree below view.
     */
    public final LinearLayout scrollableContentChild;
    public final IapPaywallTopLayoutBinding topLayout;

    private IapFragmentPaywallExperimentFullscreenBinding(ConstraintLayout rootView, IapPaywallActionLayoutBinding actionLayout, View scrollFadeEffect, NestedScrollView scrollableContent, LinearLayout scrollableContentChild, IapPaywallTopLayoutBinding topLayout) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.scrollFadeEffect = scrollFadeEffect;
        this.scrollableContent = scrollableContent;
        this.scrollableContentChild = scrollableContentChild;
        this.topLayout = topLayout;
    }

    public static IapFragmentPaywallExperimentFullscreenBinding bind(View view) {
        // Lookup order is action, scroll fade effect, scrollable content, its child, then top. id
        // always names the current lookup, so the exception reports the first one missing.
        int id = R.id.actionLayout;
        View actionLayoutView = ViewBindings.findChildViewById(view, id);
        if (actionLayoutView != null) {
            IapPaywallActionLayoutBinding actionLayoutBinding = IapPaywallActionLayoutBinding.bind(actionLayoutView);
            id = R.id.scrollFadeEffect;
            View scrollFadeEffect = ViewBindings.findChildViewById(view, id);
            if (scrollFadeEffect != null) {
                id = R.id.scrollableContent;
                NestedScrollView scrollableContent = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                if (scrollableContent != null) {
                    id = R.id.scrollableContentChild;
                    LinearLayout scrollableContentChild = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (scrollableContentChild != null) {
                        id = R.id.topLayout;
                        View topLayoutView = ViewBindings.findChildViewById(view, id);
                        if (topLayoutView != null) {
                            // The top section's binding is created only here, after every other
                            // lookup succeeded, while the action binding was created first.
                            return new IapFragmentPaywallExperimentFullscreenBinding((ConstraintLayout) view, actionLayoutBinding, scrollFadeEffect, scrollableContent, scrollableContentChild, IapPaywallTopLayoutBinding.bind(topLayoutView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static IapFragmentPaywallExperimentFullscreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static IapFragmentPaywallExperimentFullscreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false. With attachToParent true, the root is added afterwards, which
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.iap_fragment_paywall_experiment_fullscreen, viewGroup, false);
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

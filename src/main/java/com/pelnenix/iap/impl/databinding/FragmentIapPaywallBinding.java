/*
 * Binds the views of the fragment_iap_paywall layout to typed fields so callers can use them
 * without repeated lookups. inflate creates the layout and always hands the root to bind. bind
 * looks up fourteen child views by ID in a fixed order and constructs the binding only when every
 * one is found. The root itself must be a LinearLayout, which getRoot returns. A missing view
 * aborts the whole binding with a NullPointerException naming the first absent ID, so no field is
 * null once an instance exists.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.iap.impl.R;

public final class FragmentIapPaywallBinding implements ViewBinding {
    /**
     * This field is private and exposed only through getRoot. It holds the same view that was
     * passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView errorMessage;
    /**
     * legalPrint, privacyPolicy and termsOfUse are AppCompatTextView, while the other text fields
     * use plain TextView. The casts in bind rely on the layout declaring them compatibly.
     */
    public final AppCompatTextView legalPrint;
    public final LinearLayout loader;
    public final AppCompatTextView privacyPolicy;
    public final RelativeLayout subModalActionBtn;
    public final TextView subModalActionText;
    public final TextView subModalActionTextPrefix;
    public final TextView subModalButtonText;
    public final TextView subModalContentFirstText;
    public final TextView subModalContentSecondText;
    public final TextView subModalPrice;
    public final TextView subModalTitleMain;
    public final TextView subModalTitleSecondary;
    public final AppCompatTextView termsOfUse;

    /**
     * The constructor is private, so instances come only from bind after every lookup has
     * succeeded.
     */
    private FragmentIapPaywallBinding(LinearLayout rootView, TextView errorMessage, AppCompatTextView legalPrint, LinearLayout loader, AppCompatTextView privacyPolicy, RelativeLayout subModalActionBtn, TextView subModalActionText, TextView subModalActionTextPrefix, TextView subModalButtonText, TextView subModalContentFirstText, TextView subModalContentSecondText, TextView subModalPrice, TextView subModalTitleMain, TextView subModalTitleSecondary, AppCompatTextView termsOfUse) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.legalPrint = legalPrint;
        this.loader = loader;
        this.privacyPolicy = privacyPolicy;
        this.subModalActionBtn = subModalActionBtn;
        this.subModalActionText = subModalActionText;
        this.subModalActionTextPrefix = subModalActionTextPrefix;
        this.subModalButtonText = subModalButtonText;
        this.subModalContentFirstText = subModalContentFirstText;
        this.subModalContentSecondText = subModalContentSecondText;
        this.subModalPrice = subModalPrice;
        this.subModalTitleMain = subModalTitleMain;
        this.subModalTitleSecondary = subModalTitleSecondary;
        this.termsOfUse = termsOfUse;
    }

    public static FragmentIapPaywallBinding bind(View view) {
        // id always holds the ID currently being looked up and is reassigned before each
        // findChildViewById. When a lookup fails, the throw at the end can name exactly that view.
        int id = R.id.error_message;
        // findChildViewById returns null when no child of view has this ID. The cast assumes a
        // compatible declared type; a mismatch would throw ClassCastException instead of the
        // missing-view error.
        TextView errorMessage = (TextView) ViewBindings.findChildViewById(view, id);
        if (errorMessage != null) {
            id = R.id.legal_print;
            AppCompatTextView legalPrint = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (legalPrint != null) {
                id = R.id.loader;
                LinearLayout loader = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (loader != null) {
                    id = R.id.privacy_policy;
                    AppCompatTextView privacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (privacyPolicy != null) {
                        id = R.id.sub_modal_action_btn;
                        RelativeLayout subModalActionBtn = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (subModalActionBtn != null) {
                            id = R.id.sub_modal_action_text;
                            TextView subModalActionText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (subModalActionText != null) {
                                id = R.id.sub_modal_action_text_prefix;
                                TextView subModalActionTextPrefix = (TextView) ViewBindings.findChildViewById(view, id);
                                if (subModalActionTextPrefix != null) {
                                    id = R.id.sub_modal_button_text;
                                    TextView subModalButtonText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (subModalButtonText != null) {
                                        id = R.id.sub_modal_content_first_text;
                                        TextView subModalContentFirstText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (subModalContentFirstText != null) {
                                            id = R.id.sub_modal_content_second_text;
                                            TextView subModalContentSecondText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (subModalContentSecondText != null) {
                                                id = R.id.sub_modal_price;
                                                TextView subModalPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (subModalPrice != null) {
                                                    id = R.id.sub_modal_title_main;
                                                    TextView subModalTitleMain = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (subModalTitleMain != null) {
                                                        id = R.id.sub_modal_title_secondary;
                                                        TextView subModalTitleSecondary = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (subModalTitleSecondary != null) {
                                                            id = R.id.terms_of_use;
                                                            AppCompatTextView termsOfUse = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (termsOfUse != null) {
                                                                // This is reached only when all fourteen lookups are
                                                                // non-null, and the cast requires the bound root to
                                                                // be a LinearLayout.
                                                                return new FragmentIapPaywallBinding((LinearLayout) view, errorMessage, legalPrint, loader, privacyPolicy, subModalActionBtn, subModalActionText, subModalActionTextPrefix, subModalButtonText, subModalContentFirstText, subModalContentSecondText, subModalPrice, subModalTitleMain, subModalTitleSecondary, termsOfUse);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check in the nested chain falls through to here with id still set to the
        // failing lookup. For example, if legal_print is absent, the message names that resource,
        // and no later view is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentIapPaywallBinding inflate(LayoutInflater layoutInflater) {
        // This shortcut passes no parent, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentIapPaywallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the root is added
        // manually afterwards, so viewGroup must then be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.fragment_iap_paywall, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Binding happens after any attach, so a missing child view throws even though the root
        // may already be inside viewGroup.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

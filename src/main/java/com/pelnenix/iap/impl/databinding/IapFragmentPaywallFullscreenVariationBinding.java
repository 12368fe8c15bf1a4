/*
 * Binds the variation fullscreen paywall layout. It adds to the scrollable content a price row, a
 * cancel prompt, an error panel with icon, title, subtitle and close button, a border view and a
 * ComposeView. Four sections (action, disclaimer, legal text and top) are exposed through nested
 * Variation bindings, built from the views found under their ids. bind checks seventeen ids in
 * alphabetical order of field name, and the first absent one ends the walk with a
 * NullPointerException naming it. The ids mix camelCase and snake_case, so the error views and
 * socialLayout have ids that differ from their field names.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelnenix.iap.impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapFragmentPaywallFullscreenVariationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested binding is built from the view under actionLayout and is checked first, so an
   * action-section failure outranks every other missing view.
   */
  @NonNull
  public final IapPaywallActionLayoutVariationBinding actionLayout;

  /**
   * This field is typed only as View, so no cast is applied and any view class under the border id
   * is accepted.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView cancelAnytimePrompt;

  /**
   * This nested binding is built from the view under the disclaimer id; its own bind checks the
   * section's children.
   */
  @NonNull
  public final IapPaywallDisclaimerLayoutVariationBinding disclaimer;

  /**
   * The error-panel children are looked up from the root, not through errorView, so each needs its
   * own id in the layout.
   */
  @NonNull
  public final ImageView errorCloseButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  /**
   * The field is typed as ConstraintLayout, so the view under error_view must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout errorView;

  /**
   * This nested legal section comes from the legalText id, unlike the legalLayout id used by the
   * embedded paywall binding.
   */
  @NonNull
  public final IapPaywallLegalLayoutVariationBinding legalText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView pricePostfix;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final LinearLayout scrollableContentChild;

  /**
   * bind only locates this ComposeView; no Compose content is set on it here.
   */
  @NonNull
  public final ComposeView socialLayout;

  @NonNull
  public final IapPaywallTopLayoutVariationBinding topLayout;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private IapFragmentPaywallFullscreenVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IapPaywallActionLayoutVariationBinding actionLayout, @NonNull View border,
      @NonNull TextView cancelAnytimePrompt,
      @NonNull IapPaywallDisclaimerLayoutVariationBinding disclaimer,
      @NonNull ImageView errorCloseButton, @NonNull ImageView errorIcon,
      @NonNull TextView errorSubtitle, @NonNull TextView errorTitle,
      @NonNull ConstraintLayout errorView,
      @NonNull IapPaywallLegalLayoutVariationBinding legalText,
      @NonNull LinearLayout priceLayout, @NonNull TextView pricePostfix,
      @NonNull TextView priceTag, @NonNull NestedScrollView scrollableContent,
      @NonNull LinearLayout scrollableContentChild, @NonNull ComposeView socialLayout,
      @NonNull IapPaywallTopLayoutVariationBinding topLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.border = border;
    this.cancelAnytimePrompt = cancelAnytimePrompt;
    this.disclaimer = disclaimer;
    this.errorCloseButton = errorCloseButton;
    this.errorIcon = errorIcon;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.legalText = legalText;
    this.priceLayout = priceLayout;
    this.pricePostfix = pricePostfix;
    this.priceTag = priceTag;
    this.scrollableContent = scrollableContent;
    this.scrollableContentChild = scrollableContentChild;
    this.socialLayout = socialLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapFragmentPaywallFullscreenVariationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapFragmentPaywallFullscreenVariationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand, so parent only lends layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.iap_fragment_paywall_fullscreen_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapFragmentPaywallFullscreenVariationBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.actionLayout;
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its container is found. A missing child inside the action
      // section is therefore reported before any later top-level id is checked.
      IapPaywallActionLayoutVariationBinding binding_actionLayout = IapPaywallActionLayoutVariationBinding.bind(actionLayout);

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cancelAnytimePrompt;
      TextView cancelAnytimePrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytimePrompt == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      IapPaywallDisclaimerLayoutVariationBinding binding_disclaimer = IapPaywallDisclaimerLayoutVariationBinding.bind(disclaimer);

      // From here the ids switch to snake_case, so the id error_close_button backs the field
      // errorCloseButton.
      id = R.id.error_close_button;
      ImageView errorCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorCloseButton == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_subtitle;
      TextView errorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.legalText;
      View legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }
      // The legal section's nested bind runs between the errorView and priceLayout checks, so its
      // inner failures outrank a missing price row.
      IapPaywallLegalLayoutVariationBinding binding_legalText = IapPaywallLegalLayoutVariationBinding.bind(legalText);

      id = R.id.priceLayout;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.pricePostfix;
      TextView pricePostfix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePostfix == null) {
        break missingId;
      }

      id = R.id.priceTag;
      TextView priceTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      NestedScrollView scrollableContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.scrollableContentChild;
      LinearLayout scrollableContentChild = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollableContentChild == null) {
        break missingId;
      }

      id = R.id.social_layout;
      // The cast requires the view under social_layout to be a ComposeView; any other class throws
      // ClassCastException.
      ComposeView socialLayout = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      IapPaywallTopLayoutVariationBinding binding_topLayout = IapPaywallTopLayoutVariationBinding.bind(topLayout);

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new IapFragmentPaywallFullscreenVariationBinding((ConstraintLayout) rootView,
          binding_actionLayout, border, cancelAnytimePrompt, binding_disclaimer, errorCloseButton,
          errorIcon, errorSubtitle, errorTitle, errorView, binding_legalText, priceLayout,
          pricePostfix, priceTag, scrollableContent, scrollableContentChild, socialLayout,
          binding_topLayout);
    }
    // id holds the failing id. For example, if priceTag and topLayout are both missing, it is
    // priceTag, because priceTag is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

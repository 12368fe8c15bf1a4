/*
 * Binds the fourteen child views of iap_paywall_top_layout, under a ConstraintLayout root, to
 * typed fields. These are three bullet text views, a title and subtitle, a price tag and postfix
 * with their price layout, a cancel prompt, a close button, an error message, a loader, a top icon
 * and a background view. inflate builds the tree and passes it to bind. bind resolves the ids one
 * after another in the order the fields are declared and throws a NullPointerException naming the
 * first one it cannot find. As a result, a caller holding a binding can use every field without
 * null checks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.iap.impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapPaywallTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three bullets are typed as AppCompatTextView, unlike the other text fields, so the cast in
   * bind needs each bullet view to be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView bullet1;

  @NonNull
  public final AppCompatTextView bullet2;

  @NonNull
  public final AppCompatTextView bullet3;

  @NonNull
  public final TextView cancelAnytimePrompt;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView errorMessage;

  /**
   * The loader is held as its LinearLayout container, and none of its children are bound here.
   */
  @NonNull
  public final LinearLayout loader;

  /**
   * priceTag and pricePostfix are looked up from the root, not from this layout, so bind finds
   * them wherever they sit beneath the root.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView pricePostfix;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIcon;

  /**
   * This is a bare View with no cast in bind, so the lookup only checks that a view with this id
   * exists.
   */
  @NonNull
  public final View topSectionBg;

  private IapPaywallTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bullet1, @NonNull AppCompatTextView bullet2,
      @NonNull AppCompatTextView bullet3, @NonNull TextView cancelAnytimePrompt,
      @NonNull ImageView closeBtn, @NonNull TextView errorMessage, @NonNull LinearLayout loader,
      @NonNull ConstraintLayout priceLayout, @NonNull TextView pricePostfix,
      @NonNull TextView priceTag, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ImageView topIcon, @NonNull View topSectionBg) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.cancelAnytimePrompt = cancelAnytimePrompt;
    this.closeBtn = closeBtn;
    this.errorMessage = errorMessage;
    this.loader = loader;
    this.priceLayout = priceLayout;
    this.pricePostfix = pricePostfix;
    this.priceTag = priceTag;
    this.subtitle = subtitle;
    this.title = title;
    this.topIcon = topIcon;
    this.topSectionBg = topSectionBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapPaywallTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapPaywallTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, while attaching is
    // left to addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.iap_paywall_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapPaywallTopLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id always holds the view currently being searched. For example, if bullet1 through
      // closeBtn are found but errorMessage is not, the break leaves id equal to
      // R.id.errorMessage, and the message names errorMessage.
      id = R.id.bullet1;
      AppCompatTextView bullet1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      AppCompatTextView bullet2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      AppCompatTextView bullet3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.cancelAnytimePrompt;
      TextView cancelAnytimePrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytimePrompt == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      // If a view with this id exists but is not a ConstraintLayout, the cast throws a
      // ClassCastException, and the missing-view path below is not taken.
      ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.topSectionBg;
      View topSectionBg = ViewBindings.findChildViewById(rootView, id);
      if (topSectionBg == null) {
        break missingId;
      }

      // This point is reached only when all fourteen lookups succeed. The root is then cast to
      // ConstraintLayout rather than searched.
      return new IapPaywallTopLayoutBinding((ConstraintLayout) rootView, bullet1, bullet2, bullet3,
          cancelAnytimePrompt, closeBtn, errorMessage, loader, priceLayout, pricePostfix, priceTag,
          subtitle, title, topIcon, topSectionBg);
    }
    // getResourceName turns the failed id into package:id/name form, and that name is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

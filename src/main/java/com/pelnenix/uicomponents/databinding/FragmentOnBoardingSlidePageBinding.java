/*
 * Binds fragment_on_boarding_slide_page: a ConstraintLayout root holding six TextViews, an
 * ImageView and a LinearLayout. inflate creates the tree and passes its root to bind. bind
 * resolves the eight children by ID in alphabetical field order, casts each to its declared type,
 * and builds the object with the root. Lookup ends at the first missing ID, which is reported
 * through NullPointerException, so no field of an object from bind is null.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnBoardingSlidePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A TextView here, unlike the ImageView closeBtn of FragmentFantaOnBoardingSlidePageBinding.
   * Code reused across both must not assume one type.
   */
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mainAction;

  @NonNull
  public final TextView secondaryActionLink;

  @NonNull
  public final TextView secondaryActionText;

  @NonNull
  public final TextView title;

  /**
   * A LinearLayout child found by ID, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout welcomeLayout;

  /**
   * Assigns the nine references without checks; only bind confirms that the views exist and match
   * the layout.
   */
  public FragmentOnBoardingSlidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeBtn, @NonNull TextView content, @NonNull ImageView logo,
      @NonNull TextView mainAction, @NonNull TextView secondaryActionLink,
      @NonNull TextView secondaryActionText, @NonNull TextView title,
      @NonNull LinearLayout welcomeLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.logo = logo;
    this.mainAction = mainAction;
    this.secondaryActionLink = secondaryActionLink;
    this.secondaryActionText = secondaryActionText;
    this.title = title;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root, not parent, and bind gets
    // the view it expects. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_on_boarding_slide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingSlidePageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // The search covers the descendants of rootView only. A view with this ID that is not a
      // TextView makes the cast throw ClassCastException.
      TextView closeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainAction;
      TextView mainAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainAction == null) {
        break missingId;
      }

      id = R.id.secondaryActionLink;
      // secondaryActionLink and secondaryActionText are separate lookups; either one missing stops
      // bind, with id naming that view.
      TextView secondaryActionLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionLink == null) {
        break missingId;
      }

      id = R.id.secondaryActionText;
      TextView secondaryActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.welcomeLayout;
      // This is the final lookup, reached only after the seven before it succeed.
      LinearLayout welcomeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException rather than NullPointerException.
      return new FragmentOnBoardingSlidePageBinding((ConstraintLayout) rootView, closeBtn, content,
          logo, mainAction, secondaryActionLink, secondaryActionText, title, welcomeLayout);
    }
    // For example, if only mainAction is absent, closeBtn, content and logo are found first, the
    // message ends in "id/mainAction", and the four later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_fanta_on_boarding_slide_page: a ConstraintLayout root holding five TextViews, two
 * ImageViews and a LinearLayout. inflate turns the layout into views and calls bind. bind resolves
 * the eight children by ID in alphabetical field order, casts each, and passes them with the root
 * to the constructor. The first ID no descendant carries stops the lookup and is named in a
 * NullPointerException, so every object bind returns holds all eight views.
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

public final class FragmentFantaOnBoardingSlidePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyUser;

  /**
   * An ImageView here, whereas closeBtn in FragmentOnBoardingSlidePageBinding is a TextView. Code
   * shared between the two bindings cannot treat these fields as one type.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final TextView title;

  /**
   * A LinearLayout found by ID under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout welcomeLayout;

  /**
   * Stores the nine references unchecked; only bind verifies that the views exist.
   */
  public FragmentFantaOnBoardingSlidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyUser, @NonNull ImageView closeBtn, @NonNull TextView content,
      @NonNull TextView getStarted, @NonNull ImageView logo, @NonNull TextView signInBtn,
      @NonNull TextView title, @NonNull LinearLayout welcomeLayout) {
    this.rootView = rootView;
    this.alreadyUser = alreadyUser;
    this.closeBtn = closeBtn;
    this.content = content;
    this.getStarted = getStarted;
    this.logo = logo;
    this.signInBtn = signInBtn;
    this.title = title;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFantaOnBoardingSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFantaOnBoardingSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's ConstraintLayout rather than parent.
    // Attaching with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_fanta_on_boarding_slide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFantaOnBoardingSlidePageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.alreadyUser;
      // The lookup skips rootView itself and searches its descendants. A non-TextView with this ID
      // makes the cast throw ClassCastException.
      TextView alreadyUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alreadyUser == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // In this layout closeBtn must be an ImageView or a subclass; any other class makes the cast
      // fail.
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.getStarted;
      TextView getStarted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      TextView signInBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.welcomeLayout;
      // This is the last lookup, reached only when the seven before it were found.
      LinearLayout welcomeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentFantaOnBoardingSlidePageBinding((ConstraintLayout) rootView, alreadyUser,
          closeBtn, content, getStarted, logo, signInBtn, title, welcomeLayout);
    }
    // For example, if signInBtn is absent, the five lookups before it succeed, the message ends in
    // "id/signInBtn", and title and welcomeLayout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three text views of the iap_paywall_action_layout resource, whose root is a
 * ConstraintLayout, to typed fields. inflate creates the view tree and hands it to bind, and bind
 * can also be called on a view inflated elsewhere. bind looks the children up in a fixed order and
 * throws a NullPointerException naming the first absent id, so a binding it returns never holds a
 * null field.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.iap.impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapPaywallActionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyMemberText;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView signInBtn;

  private IapPaywallActionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyMemberText, @NonNull TextView continueBtn,
      @NonNull TextView signInBtn) {
    this.rootView = rootView;
    this.alreadyMemberText = alreadyMemberText;
    this.continueBtn = continueBtn;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapPaywallActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapPaywallActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below, not by the inflater, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.iap_paywall_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapPaywallActionLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookups run alreadyMemberText, continueBtn, signInBtn. id is set before each one, so a
      // break leaves it on the view that is missing.
      id = R.id.alreadyMemberText;
      TextView alreadyMemberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alreadyMemberText == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      TextView signInBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a ConstraintLayout throws a
      // ClassCastException here, only after all three children were found.
      return new IapPaywallActionLayoutBinding((ConstraintLayout) rootView, alreadyMemberText,
          continueBtn, signInBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

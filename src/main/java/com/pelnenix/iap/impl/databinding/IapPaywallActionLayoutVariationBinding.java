/*
 * Binds iap_paywall_action_layout_variation to typed fields. This layout uses the same three text
 * view ids and ConstraintLayout root type as IapPaywallActionLayoutBinding. Callers either inflate
 * through this class or pass an existing root to bind. bind fetches the children in order and
 * returns a binding only when all three are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent id.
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

public final class IapPaywallActionLayoutVariationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyMemberText;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView signInBtn;

  private IapPaywallActionLayoutVariationBinding(@NonNull ConstraintLayout rootView,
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
  public static IapPaywallActionLayoutVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the inflated root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapPaywallActionLayoutVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens through addView, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.iap_paywall_action_layout_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapPaywallActionLayoutVariationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are resolved as alreadyMemberText, then continueBtn, then signInBtn. Setting id
      // before each search lets the error name whichever one failed.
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

      // The root is cast to ConstraintLayout after every child is found, so a root of another type
      // fails with a ClassCastException, not the missing-view error.
      return new IapPaywallActionLayoutVariationBinding((ConstraintLayout) rootView,
          alreadyMemberText, continueBtn, signInBtn);
    }
    // The failed id becomes its full resource name. For example, if alreadyMemberText is found but
    // continueBtn is not, the message ends in id/continueBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

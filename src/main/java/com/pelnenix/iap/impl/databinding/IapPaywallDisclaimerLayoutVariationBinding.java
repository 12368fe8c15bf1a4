/*
 * Wraps the iap_paywall_disclaimer_layout_variation resource, whose root is itself a single
 * TextView. The binding therefore exposes that one view twice, as getRoot() and as the text field.
 * bind does no child lookup and fails only on a null root or, through the cast, on a root that is
 * not a TextView.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.iap.impl.R;

import androidx.viewbinding.ViewBinding;

public final class IapPaywallDisclaimerLayoutVariationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private IapPaywallDisclaimerLayoutVariationBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IapPaywallDisclaimerLayoutVariationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapPaywallDisclaimerLayoutVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.iap_paywall_disclaimer_layout_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapPaywallDisclaimerLayoutVariationBinding bind(@NonNull View rootView) {
    // This check is explicit because casting null succeeds in Java. Without it, a null root would
    // yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new IapPaywallDisclaimerLayoutVariationBinding((TextView) rootView, text);
  }
}

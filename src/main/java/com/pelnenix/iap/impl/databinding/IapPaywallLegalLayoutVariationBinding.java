/*
 * Binds iap_paywall_legal_layout_variation to typed fields. Its root is a LinearLayout rather than
 * the ConstraintLayout used by IapPaywallLegalLayoutBinding. The legal text is split into a plain
 * TextView on top and a MarkdownLinksTextView below, and this layout has no separator view. bind
 * resolves legalTextBottom before legalTextTop and throws a NullPointerException with the resource
 * name of the first absent one.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenix.iap.impl.R;
import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapPaywallLegalLayoutVariationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkdownLinksTextView legalTextBottom;

  @NonNull
  public final TextView legalTextTop;

  private IapPaywallLegalLayoutVariationBinding(@NonNull LinearLayout rootView,
      @NonNull MarkdownLinksTextView legalTextBottom, @NonNull TextView legalTextTop) {
    this.rootView = rootView;
    this.legalTextBottom = legalTextBottom;
    this.legalTextTop = legalTextTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapPaywallLegalLayoutVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapPaywallLegalLayoutVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The attach is a separate addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.iap_paywall_legal_layout_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapPaywallLegalLayoutVariationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The bottom text is searched first, so when both views are absent only legalTextBottom is
      // named in the error.
      id = R.id.legalTextBottom;
      MarkdownLinksTextView legalTextBottom = (MarkdownLinksTextView) ViewBindings.findChildViewById(rootView, id);
      if (legalTextBottom == null) {
        break missingId;
      }

      id = R.id.legalTextTop;
      TextView legalTextTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legalTextTop == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a LinearLayout throws a ClassCastException
      // after both children were found.
      return new IapPaywallLegalLayoutVariationBinding((LinearLayout) rootView, legalTextBottom,
          legalTextTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

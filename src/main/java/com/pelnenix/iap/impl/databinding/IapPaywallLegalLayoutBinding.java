/*
 * Binds the iap_paywall_legal_layout resource, a ConstraintLayout root that holds a
 * MarkdownLinksTextView for legal text and a plain View used as a separator. inflate creates the
 * tree, optionally attaches it, then delegates to bind. bind looks up legalText and then
 * separator, and throws a NullPointerException naming the first one it cannot find.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.iap.impl.R;
import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapPaywallLegalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarkdownLinksTextView legalText;

  /**
   * This is a bare View because bind applies no cast to it, so a view of any type with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private IapPaywallLegalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkdownLinksTextView legalText, @NonNull View separator) {
    this.rootView = rootView;
    this.legalText = legalText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapPaywallLegalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapPaywallLegalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. addView below performs the attach, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.iap_paywall_legal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapPaywallLegalLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.legalText;
      // The view is cast to the custom MarkdownLinksTextView class. A view with this id but
      // another type throws a ClassCastException instead of the missing-view error.
      MarkdownLinksTextView legalText = (MarkdownLinksTextView) ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new IapPaywallLegalLayoutBinding((ConstraintLayout) rootView, legalText, separator);
    }
    // If legalText is present but separator is not, id still holds R.id.separator, so the message
    // ends in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

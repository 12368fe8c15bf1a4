/*
 * Wraps an inflated R.layout.layout_section_header tree: a FrameLayout root with a close
 * ImageButton and link and title TextViews. Both inflate overloads end in bind, which resolves the
 * three children by id in close, link, title order. bind throws NullPointerException naming the
 * first missing one, so no partly filled binding is ever returned.
 */
package com.pelnenix.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.uicomponents.R;

public final class LayoutSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton subheaderCloseBtn;

  @NonNull
  public final TextView subheaderLinkTV;

  @NonNull
  public final TextView subheaderTitleTV;

  private LayoutSectionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton subheaderCloseBtn, @NonNull TextView subheaderLinkTV,
      @NonNull TextView subheaderTitleTV) {
    this.rootView = rootView;
    this.subheaderCloseBtn = subheaderCloseBtn;
    this.subheaderLinkTV = subheaderLinkTV;
    this.subheaderTitleTV = subheaderTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from the inflater; they come from
    // whichever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching. parent is passed only for LayoutParams and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.subheaderCloseBtn;
      ImageButton subheaderCloseBtn = rootView.findViewById(id);
      if (subheaderCloseBtn == null) {
        break missingId;
      }

      id = R.id.subheaderLinkTV;
      TextView subheaderLinkTV = rootView.findViewById(id);
      if (subheaderLinkTV == null) {
        break missingId;
      }

      id = R.id.subheaderTitleTV;
      TextView subheaderTitleTV = rootView.findViewById(id);
      if (subheaderTitleTV == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; otherwise ClassCastException follows, after all three
      // lookups have succeeded.
      return new LayoutSectionHeaderBinding((FrameLayout) rootView, subheaderCloseBtn,
          subheaderLinkTV, subheaderTitleTV);
    }
    // For example, a layout without the link TextView leaves id at R.id.subheaderLinkTV, whose
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

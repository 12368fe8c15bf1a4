/*
 * Binds the views of the iap_list_view_layout resource to typed fields, either by inflating the
 * layout first or by wrapping a view that was already inflated. Both inflate overloads end in
 * bind. bind looks up each required child by id, stops at the first one it cannot find and throws
 * with that view's resource name, so a binding it returns holds every view. The root
 * ConstraintLayout also serves as bulletLayout. IapPaywallTopLayoutVariationBinding binds this
 * class once for each of its three bullet views.
 */
package com.pelnenix.iap.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.iap.impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bulletLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private IapListViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bulletLayout, @NonNull ImageView icon,
      @NonNull ImageView iconBack, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bulletLayout = bulletLayout;
    this.icon = icon;
    this.iconBack = iconBack;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate its layout params, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.iap_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapListViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      ConstraintLayout bulletLayout = (ConstraintLayout) rootView;

      // The lookups run in the order icon, icon_back, subtitle, title, and only the first absent
      // view is reported. For example, if icon is found but icon_back is not, the remaining two
      // are never searched.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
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

      return new IapListViewLayoutBinding((ConstraintLayout) rootView, bulletLayout, icon, iconBack,
          subtitle, title);
    }
    // getResourceName returns the full name in package:id/name form, so a missing icon_back
    // produces a message ending in id/icon_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

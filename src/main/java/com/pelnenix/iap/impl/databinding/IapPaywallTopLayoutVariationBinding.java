/*
 * Binds iap_paywall_top_layout_variation to typed fields. Each of its three bullet views is
 * treated as the root of an iap_list_view_layout structure and wrapped in its own
 * IapListViewLayoutBinding, instead of being a single text view. bind finds each bullet's root by
 * id and binds it at once. A bullet missing an inner icon, icon_back, subtitle or title view
 * therefore throws from IapListViewLayoutBinding.bind with that inner id, before any later id here
 * is checked. The close button, loader, subtitle, title, top icon and background are then resolved
 * in turn, and the first absent one is named in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.iap.impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapPaywallTopLayoutVariationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested binding's getRoot() is the view found under id bullet1, and its bulletLayout field
   * is that same view.
   */
  @NonNull
  public final IapListViewLayoutBinding bullet1;

  @NonNull
  public final IapListViewLayoutBinding bullet2;

  @NonNull
  public final IapListViewLayoutBinding bullet3;

  @NonNull
  public final ImageView closeBtn;

  /**
   * The loader is held as its LinearLayout container, and its children are not bound.
   */
  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final View topSectionBg;

  private IapPaywallTopLayoutVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IapListViewLayoutBinding bullet1, @NonNull IapListViewLayoutBinding bullet2,
      @NonNull IapListViewLayoutBinding bullet3, @NonNull ImageView closeBtn,
      @NonNull LinearLayout loader, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ImageView topIcon, @NonNull View topSectionBg) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.closeBtn = closeBtn;
    this.loader = loader;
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
  public static IapPaywallTopLayoutVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapPaywallTopLayoutVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView performs the attach and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.iap_paywall_top_layout_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapPaywallTopLayoutVariationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bullet1;
      // The bullet is fetched as a plain View because the nested bind casts it to ConstraintLayout
      // and performs its own child lookups.
      View bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }
      // Binding this bullet before bullet2 is searched means that a bullet1 lacking, say,
      // icon_back throws with that inner name rather than any id of this layout. A bullet1 that is
      // not a ConstraintLayout fails the nested cast.
      IapListViewLayoutBinding bullet1Binding = IapListViewLayoutBinding.bind(bullet1);

      id = R.id.bullet2;
      View bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }
      IapListViewLayoutBinding bullet2Binding = IapListViewLayoutBinding.bind(bullet2);

      id = R.id.bullet3;
      View bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }
      // A failure inside this third nested bind also prevents the later lookups, from closeBtn
      // through topSectionBg, from running at all.
      IapListViewLayoutBinding bullet3Binding = IapListViewLayoutBinding.bind(bullet3);

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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
      // topSectionBg gets no cast, so any view type with this id passes, and only its absence
      // triggers the error.
      View topSectionBg = ViewBindings.findChildViewById(rootView, id);
      if (topSectionBg == null) {
        break missingId;
      }

      // The nested bindings are stored in place of the raw bullet views, so callers reach each
      // bullet's parts through fields such as bullet1.title.
      return new IapPaywallTopLayoutVariationBinding((ConstraintLayout) rootView, bullet1Binding,
          bullet2Binding, bullet3Binding, closeBtn, loader, subtitle, title, topIcon, topSectionBg);
    }
    // id here is one of this layout's own ids. Missing views inside a bullet are reported by the
    // nested bind instead, so they never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

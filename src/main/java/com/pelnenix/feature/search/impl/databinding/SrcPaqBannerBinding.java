/*
 * Binds a banner layout whose LinearLayout root holds a title, a subtitle and a Button, giving
 * callers typed references to all three. bind is shared: both SrcFragmentSearchAllBinding and
 * SrcFragmentSearchStudyBinding call it on the view they find under R.id.studyPaqBanner.
 */
package com.pelnenix.feature.search.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelnenix.feature.search.impl.R;

/** Binding for src_paq_banner.xml (the post-a-question banner of the search tabs). */
public final class SrcPaqBannerBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView paqBannerTitle;
  @NonNull public final TextView paqBannerSubtitle;
  @NonNull public final Button paqBannerBtn;

  private SrcPaqBannerBinding(LinearLayout rootView, TextView paqBannerTitle, TextView paqBannerSubtitle, Button paqBannerBtn) {
    this.rootView = rootView;
    this.paqBannerTitle = paqBannerTitle;
    this.paqBannerSubtitle = paqBannerSubtitle;
    this.paqBannerBtn = paqBannerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrcPaqBannerBinding bind(@NonNull View rootView) {
    // A missing child throws from requiredView in argument order, title first. A root that is not
    // a LinearLayout throws ClassCastException.
    return new SrcPaqBannerBinding((LinearLayout) rootView,
        RequiredViews.requiredView(rootView, R.id.paq_banner_title),
        RequiredViews.requiredView(rootView, R.id.paq_banner_subtitle),
        RequiredViews.requiredView(rootView, R.id.paq_banner_btn));
  }
}

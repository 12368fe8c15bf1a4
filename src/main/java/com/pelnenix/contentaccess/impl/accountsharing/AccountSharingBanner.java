/*
 * Builds the account sharing banner's styled message and popup but does not show it. The text is
 * set in a medium typeface, with two bold clickable links that each report to an optional
 * BannerListener and then dismiss the popup. BannerLayoutListener later places and shows
 * popupBanner, and BannerAttachListener dismisses it and clears it when a view detaches, so both
 * share this object's public fields. The listener field is read only when a link is clicked or the
 * banner is dismissed, so it can be assigned after construction.
 */
package com.pelnenix.contentaccess.impl.accountsharing;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelnenix.contentaccess.impl.R;
import com.pelnenix.utils.CustomTypefaceSpan;
import account.dialog.BottomBanner;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import strings.ExtensionsKt;

/* Account sharing banner: a popup message with two clickable links, shown over the parent layout. */
public final class AccountSharingBanner {
  /**
   * The CoordinatorLayout whose position on screen becomes the popup's y offset when the banner is
   * shown.
   */
  public final View parentLayout;
  /**
   * Root of the parent's view hierarchy, passed to showAtLocation as the view that supplies the
   * window.
   */
  public final View rootView;
  /**
   * Not final, because BannerAttachListener sets it to null after a dismiss on detach.
   */
  public BottomBanner popupBanner;
  /**
   * Nullable, so every callback site checks it before use.
   */
  public BannerListener listener;

  public interface BannerListener {
    void onFirstLinkClicked();

    void onSecondLinkClicked();

    void onBannerDismissed();
  }

  public AccountSharingBanner(Context context, CoordinatorLayout parent) {

    parentLayout = parent;
    rootView = this.parentLayout.getRootView();

    Typeface bold = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.BOLD);
    Typeface medium = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_medium), Typeface.NORMAL);

    String str1 = ExtensionsKt.withSeparator(context.getString(R.string.cac_account_sharing_banner1), "\n");
    String str2 = context.getString(R.string.cac_account_sharing_banner2);

    SpannableStringBuilder str_builder = new SpannableStringBuilder(str1);

    // Only the first segment gets this medium span. Each later segment gets its own spans,
    // measured back from the builder's length right after it is appended.
    str_builder.setSpan(new CustomTypefaceSpan(medium), 0, str_builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    str_builder.append(str2);
    // The link range is counted back from the end. For example, if the builder held 40 characters
    // and str2 has 10, the link covers positions 40 to 50.
    str_builder.setSpan(new FirstLinkSpan(this), str_builder.length() - str2.length(), str_builder.length(), 0);
    str_builder.setSpan(new CustomTypefaceSpan(bold), str_builder.length() - str2.length(), str_builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    String str3 = context.getString(R.string.cac_account_sharing_banner3);
    String str4 = context.getString(R.string.cac_account_sharing_banner4);

    String str6 = " ";
    str_builder.append(str6 + str3 + str6);
    // The medium span covers str3 but neither space around it. With the builder at length L and
    // str3 of length 5, the new length is L+7 and the span runs from L+1 to L+6.
    str_builder.setSpan(new CustomTypefaceSpan(medium), str_builder.length() - str6.length() - str3.length(), str_builder.length() - str6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    str_builder.append(str4);
    str_builder.setSpan(new SecondLinkSpan(this), str_builder.length() - str4.length(), str_builder.length(), 0);
    str_builder.setSpan(new CustomTypefaceSpan(bold), str_builder.length() - str4.length(), str_builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    str_builder.append(" ");
    int iconId = R.drawable.banner_cancel_order_icon;
    int colorId = R.color.horizon_primary;
    Drawable icon = ContextCompat.getDrawable(context, iconId);
    int backgroundColor = context.getResources().getColor(colorId);

    popupBanner = new BottomBanner(context);

    TextView mTextView = popupBanner.messageView;
    // A transparent highlight keeps a tapped link from being tinted.
    mTextView.setHighlightColor(mTextView.getContext().getResources().getColor(android.R.color.transparent));
    // Without LinkMovementMethod, the TextView would not send touches to the two ClickableSpans.
    mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    mTextView.setText(str_builder, TextView.BufferType.SPANNABLE);

    popupBanner.iconView.setImageDrawable(icon);
    popupBanner.rootView.setBackgroundColor(backgroundColor);
    popupBanner.animateDismiss = false;

    ImageButton closeButton = popupBanner.rootView.findViewById(R.id.banner_close_btn);
    closeButton.setVisibility(View.VISIBLE);
    closeButton.setOnClickListener(v -> {
      // The popup closes whether or not a dismiss listener is set.
      if (popupBanner.dismissListener != null) {
        popupBanner.dismissListener.run();
      }
      popupBanner.dismiss();
    });

    // Assigning this after the close handler works, because that handler reads dismissListener
    // only when the button is clicked.
    popupBanner.dismissListener = () -> {
      if (listener != null) {
        listener.onBannerDismissed();
      }
    };
  }
}

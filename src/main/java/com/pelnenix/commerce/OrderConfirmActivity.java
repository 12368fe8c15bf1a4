/*
 * Shows the confirmation screen after a textbook order and lets the user jump to their orders.
 * onCreate reads the order key from the launching intent, reports the confirmation page, refreshes
 * subscriptions, then fills four text rows: a greeting with the display name, the order number,
 * the account email and a "My account" link. The order number and the link both carry a
 * ClickableText span. Tapping either one opens PelnenixKermitActivity on the my-orders view and
 * closes this screen. Each onResume asks the rate-app controller to show its dialog for a textbook
 * purchase.
 */
package com.pelnenix.commerce;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.rateappdialog.TriggerEvent;
import com.pelnenix.mobileapi.PelnenixKermitActivity;
import com.pelnenix.mobileapi.PelnenixKermitUtils;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.services.analytics.KermitAppAnalytics;

import javax.inject.Inject;

public class OrderConfirmActivity extends BasePelnenixAppActivity {
    /**
     * Intent extra keys that callers must use. Only the order key drives the screen; the token is
     * read just to log whether it was present.
     */
    public static final String KEY_ORDER_ID = "orderKey";
    public static final String KEY_TOKEN = "token";
    private static final String PAGENAME_ORDER_CONFIRM = "textbook order confirm";
    @Inject
    KermitAppAnalytics kermitAnalytics;
    @Inject
    UserService userService;
    @Inject
    SubscriptionManager subscriptionManager;
    /**
     * Set in readOrderParams and read by the confirmation tracking call and setupOrderId; it may
     * be null or empty.
     */
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readOrderParams must run before the tracking call and buildUI, since both read mOrderId.
        readOrderParams();
        kermitAnalytics.trackConfirmationPage(mOrderId);
        subscriptionManager.refresh();
        buildUI();
    }

    @Override
    public final void inject() {
        // Fills the @Inject fields of this class and its base classes through the app-wide
        // injector.
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected PageTrackData getPageTrackData() {
        return new PageTrackData(PAGENAME_ORDER_CONFIRM, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back to this screen asks the
        // controller again.
        triggerRateAppDialog();
    }

    private void readOrderParams() {
        mOrderId = getIntent().getExtras().getString(KEY_ORDER_ID);
        if (mOrderId == null) {
            finish();
        }
        final String token = getIntent().getExtras().getString(KEY_TOKEN);
        // The token value itself is never logged, only whether it is non-null.
        Logger.d("orderKey = [%s], token present = [%s]", mOrderId, token != null);
    }

    private void buildUI() {
        setContentView(R.layout.order_confirm_layout);
        TextView row1 = (TextView) findViewById(R.id.order_confirm_row_1);
        TextView row2 = (TextView) findViewById(R.id.order_confirm_row_2);
        TextView row4 = (TextView) findViewById(R.id.order_confirm_row_4);
        TextView row5 = (TextView) findViewById(R.id.order_confirm_row_5);

        PelnenixToolbar orderConfirmToolbar = (PelnenixToolbar) findViewById(R.id.order_confirm_toolbar);
        orderConfirmToolbar.getToolbar().setNavigationIcon(R.drawable.vector_drawable_close_icon);

        String username = formatUsername();
        // A missing or empty email becomes an empty string, so row 4 shows nothing.
        String email = (Utils.isEmpty(userService.getEmail()) ? "" : userService.getEmail());
        row1.setText(String.format(getString(R.string.order_confirm_row_1), username));
        setupOrderId(row2);
        row4.setText(email);
        // The tag must appear in the formatted row-5 text, because setGoToMyAccount finds the span
        // by searching for it.
        setGoToMyAccount(row5, getString(R.string.order_confirm_row_5), "My account");
    }

    private void onMyAccountClicked() {
        Logger.d();
        Intent goToOrders = new Intent(this, PelnenixKermitActivity.class);
        // This extra tells PelnenixKermitActivity which view to open, here the user's orders.
        goToOrders.putExtra("mobile_api_key_options", PelnenixKermitUtils.getNavigateOptionsMyOrders());
        startActivity(goToOrders);
        kermitAnalytics.trackMyOrdersSelected("order confirm my account clicked");
        // Finishing after the launch removes the confirmation screen from the back stack.
        finish();
    }

    private void setupOrderId(TextView view) {
        // With no order key, row 2 gets an empty substitution and no link.
        if (!TextUtils.isEmpty(mOrderId)) {
            // The trailing space is part of the tag, so the link covers the number and the space
            // after it; key 42 gives the tag "#42 ".
            String orderId = "#" + mOrderId + " ";
            setGoToMyAccount(view, String.format(getString(R.string.order_confirm_row_2), orderId), orderId);
        } else {
            view.setText(String.format(getString(R.string.order_confirm_row_2), ""));
        }
    }

    private void setGoToMyAccount(TextView view, String text, String tag) {
        // The span bounds come from the first occurrence of the tag. For the text "Order #42
        // placed" and the tag "#42 ", the span runs from index 6 to 10.
        int nextLineIndex = text.indexOf(tag);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableText(), nextLineIndex, nextLineIndex + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Taps on a ClickableSpan reach its onClick only through LinkMovementMethod.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableString);
    }

    private String formatUsername() {
        String userName = userService.getLoggedInDisplayName();
        // A leading space is added only to a non-empty name, which separates it from the greeting
        // text before it. An empty or null name is returned unchanged.
        if (!TextUtils.isEmpty(userName)) {
            userName = " " + userName;
        }
        return userName;
    }

    private void triggerRateAppDialog() {
        mRateAppDialogController.show(TriggerEvent.PURCHASE_TEXTBOOK);
    }

    /**
     * Span for the order number and the "My account" text. A tap on either leads to
     * onMyAccountClicked.
     */
    private class ClickableText extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            onMyAccountClicked();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link in the app's link colour, with no underline and no shadow.
            ds.setColor(ContextCompat.getColor(OrderConfirmActivity.this, R.color.link_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}

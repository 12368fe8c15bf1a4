/*
 * Extends the Kermit web screen for the user's orders with a cancel-subscription banner above the
 * web content. onCreate injects dependencies and records the config and subscription state in
 * flags. When the web view is shown, onShowWebView uses those flags, or a backdoor setting, to
 * decide whether to build the banner and which flag to pass it. Showing the banner also animates
 * the content frame so it shrinks by the banner's height. The banner's listener sends taps to the
 * Play Store or the help center and logs analytics, and the banner is hidden in onDestroy.
 */
package com.pelnenix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.backdoor.CancelBannerBackdoor;
import com.pelnenix.banner.CancelSubscriptionBanner;
import com.pelnenix.data.ConfigData;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.inapppurchase.CatalogService;
import com.pelnenix.mobileapi.PelnenixKermitActivity;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.sdk.inapppurchase.util.Purchase;
import com.pelnenix.services.analytics.MyOrdersAnalytics;
import com.pelnenix.utils.IntentUtils;
import com.pelnenix.utils.PlayStoreUtils;

import java.util.Map;

import javax.inject.Inject;

public class MyOrdersActivity extends PelnenixKermitActivity {

    @Inject
    MyOrdersAnalytics myOrdersAnalytics;
    @Inject
    CatalogService catalogService;
    @Inject
    SubscriptionManager billingHelper;
    @Inject
    protected ConfigStudy configStudy;
    @Inject
    protected ConfigData configData;
    /**
     * Null until a banner is shown, which is why hideBanner checks it.
     */
    private CancelSubscriptionBanner cancelBanner;
    /**
     * True only when config enables the banner and billing is available; read once, in onCreate.
     */
    private boolean cancelBannerEnabled;
    /**
     * This flag and the next are recorded in onCreate, so later subscription changes don't alter
     * the banner decision.
     */
    private boolean hasAutoRenewSubscription;
    private boolean hasAutoRenewDisabledSubscription;

    private CancelSubscriptionBanner.Listener bannerListener = new CancelSubscriptionBanner.Listener() {
        @Override
        public void onAppStoreTapped() {
            myOrdersAnalytics.trackAppStoreTapped();
            Map<String, Purchase> subscriptions = catalogService.getSubscriptions(true);
            // With several subscriptions, the first entry in the map's iteration order picks the
            // SKU page; with none, the general subscriptions page opens.
            if (!subscriptions.isEmpty()) {
                Purchase purchase = subscriptions.entrySet().iterator().next().getValue();
                PlayStoreUtils.openPlayStoreSubscriptionPage(MyOrdersActivity.this, purchase.getSku());
            } else {
                PlayStoreUtils.openPlayStoreSubscriptionsPage(MyOrdersActivity.this);
            }
        }

        @Override
        public void onFaqTapped() {
            myOrdersAnalytics.trackFAQTapped();
            openHelpCenter();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow super.onCreate and come before the flags below, which read
        // injected fields.
        PelnenixStudyApp.getStudyAppInjector().inject(this);
        cancelBannerEnabled = configStudy.getMyOrdersCancelSubscriptionBannerEnabled() && billingHelper.isBillingAvailable();
        hasAutoRenewSubscription = catalogService.hasAutoRenewSubscription();
        hasAutoRenewDisabledSubscription = catalogService.hasAutoRenewDisabledSubscription();
    }

    @Override
    public void onShowWebView() {
        super.onShowWebView();
        // A backdoor setting overrides the subscription-based banner choice
        if (CancelBannerBackdoor.isEnabled(this)) {
            // The backdoor's Play Store option passes true, and any other option passes false.
            showCancelBanner(CancelBannerBackdoor.getOption(this) == CancelBannerBackdoor.Option.OPTION_PLAY_STORE);
        } else if (cancelBannerEnabled) {
            // Without the backdoor, an auto-renewing subscription passes true, and having neither
            // kind passes false. An auto-renew-disabled subscription on its own shows no banner.
            if (hasAutoRenewSubscription) {
                showCancelBanner(true);
            } else if (!hasAutoRenewDisabledSubscription) {
                showCancelBanner(false);
            }
        }
    }

    private void showCancelBanner(boolean show) {
        // The flag goes unchanged to the banner's constructor, and the banner is attached to the
        // toolbar's root view.
        cancelBanner = new CancelSubscriptionBanner(this, pelnenixToolbar.getRootView(), show);
        cancelBanner.setListener(bannerListener);
        displayBanner();
        // The banner's height is read after show(), so the frame shrinks by the space the banner
        // takes.
        resizeContentFrame(cancelBanner.getHeight());
    }

    private void displayBanner() {
        cancelBanner.show();
    }

    private void hideBanner() {
        if (cancelBanner != null) {
            cancelBanner.hide();
        }
    }

    private void resizeContentFrame(final int cancelBannerHeight) {
        ViewGroup frameLayout = (ViewGroup) findViewById(R.id.mobile_api_activity_frame_layout);
        // 350 is the animation length in milliseconds.
        animateHeight(frameLayout, 350, cancelBannerHeight);
    }

    @Override
    public void onDestroy() {
        // Hides the banner before the base teardown; does nothing if no banner was shown.
        hideBanner();
        super.onDestroy();
    }

    private void animateHeight(final View view, long animationDuration, final int cancelBannerHeight) {
        // Heights come from the last measure pass, so the view must already be laid out; an
        // unmeasured view starts from 0.
        final int startHeight = view.getMeasuredHeight();
        final int endHeight = view.getMeasuredHeight() - cancelBannerHeight;
        final Animation a =
                new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        // The last frame sets the exact end height, so the int cast in the other
                        // branch can't leave the height off by a pixel.
                        if (interpolatedTime == 1) {
                            view.getLayoutParams().height = endHeight;
                        } else {
                            // Example: start 1000, banner 120, halfway (0.5) gives 1000 - 60 =
                            // 940, and the final frame gives 880.
                            int height = startHeight - (int) (cancelBannerHeight * interpolatedTime);
                            view.getLayoutParams().height = height;
                        }
                        view.requestLayout();
                    }

                    @Override
                    public boolean willChangeBounds() {
                        // Tells the framework that the animation changes layout bounds.
                        return true;
                    }
                };
        a.setDuration(animationDuration);
        view.startAnimation(a);
    }

    private void openHelpCenter() {
        startActivityWithAnimation(IntentUtils.getHelpCenterIntent(this, configData, "http://www.studyhelp.example/contactus/#/path/1032338091"));
    }

    private void startActivityWithAnimation(Intent intent) {
        // The animation ids go onto the intent through addAnimationExtra, while
        // overridePendingTransition below sets the slide-in for the entering screen.
        addAnimationExtra(intent, R.anim.do_nothing, R.anim.slide_out_from_bottom);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.do_nothing);
    }
}

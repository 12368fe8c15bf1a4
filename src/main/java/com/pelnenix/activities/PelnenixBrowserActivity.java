/*
 * Adds a JavaScript bridge to the SDK browser screen, so the loaded page can ask PromotionService
 * to reload the promotion. Injection runs before super.onCreate, so promotionService is set before
 * the base class sets up the web view.
 */
package com.pelnenix.activities;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.promotions.PromotionService;
import com.pelnenix.sdk.foundations.BrowserActivity;
import com.pelnenix.sdk.log.Logger;

import javax.inject.Inject;

public class PelnenixBrowserActivity extends BrowserActivity {
    @Inject
    PromotionService promotionService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected void initWebView() {
        super.initWebView();
        // Pages call AndroidBridgeReloadPromo.reloadPromotion(), and Android runs these calls on a
        // WebView background thread, not the UI thread.
        pelnenixBrowserWV.addJavascriptInterface(new PromotionBridge(), "AndroidBridgeReloadPromo");

    }

    class PromotionBridge {
        @JavascriptInterface
        public void reloadPromotion() {
            Logger.d("reloadPromotion");
            promotionService.loadPromotion(true);
        }
    }
}

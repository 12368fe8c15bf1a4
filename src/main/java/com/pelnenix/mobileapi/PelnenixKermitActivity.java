package com.pelnenix.mobileapi;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.data.ConfigData;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.utils.CookieUtils;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * The web site's pages in the app (orders, cart, a book's page): the page that the navigate options
 * under "mobile_api_key_options" name (PelnenixKermitUtils), on the configured web site, below a
 * toolbar. onShowWebView is called when the page has loaded.
 */
public class PelnenixKermitActivity extends BasePelnenixAppActivity {

    public static final String KEY_OPTIONS = "mobile_api_key_options";

    @Inject
    protected ConfigData kermitConfigData;

    protected PelnenixToolbar pelnenixToolbar;
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_api_activity);
        pelnenixToolbar = findViewById(R.id.mobile_api_activity_toolbar);
        webView = findViewById(R.id.mobile_api_activity_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onShowWebView();
            }
        });
        CookieUtils.webSite = kermitConfigData.getWebSite();
        webView.loadUrl(kermitConfigData.getWebSite() + pageOf(getIntent().getStringExtra(KEY_OPTIONS)));
    }

    @Override
    public void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    /** The page path that the navigate options name; the site's home without options. */
    static String pageOf(String options) {
        if (options == null) {
            return "";
        }
        try {
            return new JSONObject(options).optString(PelnenixKermitUtils.PAGE, "");
        } catch (JSONException e) {
            return "";
        }
    }

    /** Called when the page has been shown. */
    public void onShowWebView() {
    }
}

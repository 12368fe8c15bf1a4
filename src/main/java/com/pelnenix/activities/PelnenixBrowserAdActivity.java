/*
 * Browser activity for ad pages that reports RESULT_OK on each exit. Page script can close it
 * through closeBrowser, and any link the page follows opens in an outside app, after which the
 * activity finishes. It installs AdWebViewClient on the WebView after the parent's setup.
 */
package com.pelnenix.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnenix.app.PelnenixStudyApp;
import webclient.BrowserCallbacks;
import webclient.BrowserWebViewClient;

public class PelnenixBrowserAdActivity extends PelnenixBrowserActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceState);
        // Exposes closeBrowser to page JavaScript as Android.closeBrowser(); this relies on
        // pelnenixBrowserWV being non-null once super.onCreate returns.
        pelnenixBrowserWV.addJavascriptInterface(this, "Android");
        pelnenixBrowserWV.setWebViewClient(new AdWebViewClient(this, this));
    }

    @JavascriptInterface
    public void closeBrowser(){
        // JavaScript interface calls arrive off the main thread, so setting the result and
        // finishing are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Sets the result again on teardown, so exits such as the back button also report
        // RESULT_OK.
        setResult(RESULT_OK);
        super.onDestroy();
    }

    private class AdWebViewClient extends BrowserWebViewClient{

        public AdWebViewClient(Context context, BrowserCallbacks listener) {
            super(context, listener);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation leaves the WebView: the URL goes to an ACTION_VIEW intent, the
            // result is set and the activity finishes, and returning true keeps the WebView from
            // loading it.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));

            startActivity(browserIntent);
            setResult(RESULT_OK);
            finish();
            return true;
        }
    }
}

/*
 * Watches the e-reader WebView on behalf of its activity. Load errors are split into network
 * errors and other errors and reported to separate activity callbacks; after each page finishes,
 * the cookie string for the configured domain is checked for the expected cookie name, and the
 * result is only logged. The page signals events by loading resources on a custom URL scheme:
 * onLoadResource catches those URLs, and checkJavaScriptEvent decodes them and calls the matching
 * activity method.
 */
package com.pelnenix.ereader;

import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnenix.sdk.config.ConfigDataHolder;
import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class EReaderWebViewClient extends WebViewClient {

    // Events from the JS
    private enum EReaderEvents {
        /**
         * Each constant's name, as returned by toString, is the token looked for right after the
         * scheme prefix, so renaming a constant changes which URLs are recognized.
         */
        invalidEvent,
        appInitiated,
        loaded,
        loginFailed,
        library,
        openTBS
    }

    /**
     * Target of every error and page-event callback below.
     */
    private EReaderActivity mActivity = null;
    private String mCookieName = null;
    private Foundation configuration;

    public EReaderWebViewClient(EReaderActivity activity, String cookieName) {
        mActivity = activity;
        mCookieName = cookieName;
        // Read once here and reused for each cookie check in onPageFinished.
        configuration = ConfigDataHolder.getFoundationConfigData();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.d(url);
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.d("URL = %s", url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.d("URL = %s, error code = %d, failing URL = %s", description, errorCode, failingUrl);

        // Connect, SSL handshake, host lookup, IO, proxy authentication, redirect loop and
        // too-many-requests codes go to onNetworkError; every other code, including timeout and
        // any unlisted one, goes to onReceivedError.
        switch (errorCode) {
            case ERROR_AUTHENTICATION:                  // server or proxy hand the credentials,
                // not accepted or insufficient
                mActivity.onReceivedError();
                break;
            case ERROR_BAD_URL:                         // malformed URL
                mActivity.onReceivedError();
                break;
            case ERROR_CONNECT:                         // failed to connect to the server
                mActivity.onNetworkError();
                break;
            case ERROR_FAILED_SSL_HANDSHAKE:            // failed to perform SSL handshake
                mActivity.onNetworkError();
                break;
            case ERROR_FILE:                            // generic file error
                mActivity.onReceivedError();
                break;
            case ERROR_FILE_NOT_FOUND:                  // file was not found
                mActivity.onReceivedError();
                break;
            case ERROR_HOST_LOOKUP:                     // server or proxy hostname lookup failed
                mActivity.onNetworkError();
                break;
            case ERROR_IO:                              // failed to read or write to the server
                mActivity.onNetworkError();
                break;
            case ERROR_PROXY_AUTHENTICATION:            // failed to authenticate with the proxy
                mActivity.onNetworkError();
                break;
            case ERROR_REDIRECT_LOOP:                   // too many redirects
                mActivity.onNetworkError();
                break;
            case ERROR_TIMEOUT:                         // connection timed out
                mActivity.onReceivedError();
                break;
            case ERROR_TOO_MANY_REQUESTS:               // too many requests during this load
                mActivity.onNetworkError();
                break;
            case ERROR_UNKNOWN:                         // generic error
                mActivity.onReceivedError();
                break;
            case ERROR_UNSUPPORTED_AUTH_SCHEME:         // server or proxy uses an unsupported HTTP authentication scheme
                mActivity.onReceivedError();
                break;
            case ERROR_UNSUPPORTED_SCHEME:              // unsupported URI scheme
                mActivity.onReceivedError();
                break;

            default:
                mActivity.onReceivedError();
                break;
        }

        // The activity is notified before the default WebViewClient handling runs.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.d("URL = %s", url);

        // getCookie returns all cookies for that domain as one name=value string, or null if there
        // are none.
        String cookie = CookieManager.getInstance().getCookie(configuration.getCookieDomain());

        if (cookie != null) {
            if (mCookieName != null) {
                // This is a substring test on the whole cookie string, so the name also matches
                // inside another cookie's name or value; the outcome is only logged.
                if (cookie.contains(mCookieName)) {
                    Logger.d("Cookie received");
                } else {
                    Logger.d("Cookie name = null");
                }
            }
        } else {
            Logger.d("Cookie not received");
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Check if we got any JS calls
        if (url.contains("cheggapp")) {
            // Runs for every resource the page loads; only URLs containing the scheme name are
            // decoded and checked for events, and loading still continues through super.
            checkJavaScriptEvent(url);
        }

        super.onLoadResource(view, url);
    }

    private String decodeUrl(String url) {
        String afterDecode = null;

        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run; malformed percent escapes raise IllegalArgumentException instead, which is not
            // caught here.
            afterDecode = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return afterDecode;
    }

    private boolean checkJavaScriptEvent(String url) {
        boolean res = true;
        String urlAfterDecode = decodeUrl(url);

        // Events are tested in this order and the first token found wins, so a URL containing
        // several tokens triggers only one callback.
        if (urlAfterDecode.contains("cheggapp://" + EReaderEvents.library.toString())) {
            Logger.d("library");
            mActivity.onLibraryClicked();
        } else if (urlAfterDecode.contains("cheggapp://" + EReaderEvents.openTBS.toString())) {
            Logger.d("openTBS - [%s]", urlAfterDecode);
            // Get ISBN
            String openTbsToken = "cheggapp://" + EReaderEvents.openTBS.toString();
            int openTbsIndex = urlAfterDecode.indexOf(openTbsToken);
            // Example: a decoded URL ending in openTBS?isbn=123&x=1 leaves isbn=123&x=1 here; the
            // ampersand at index 8 cuts it to isbn=123, and the text after the equals sign gives
            // 123.
            String fullIsbnString = urlAfterDecode.substring(openTbsIndex + openTbsToken.length() + 1);        // +1 to skip the separator after the token

            // If the ISBN is the last or only parameter in the string
            int indexOfAmp = fullIsbnString.indexOf('&');
            String isbnValue;

            if (indexOfAmp == -1) {
                // Without an ampersand the rest after the first equals sign is taken; if there is
                // no equals sign, indexOf gives -1 and the whole remainder is used.
                isbnValue = fullIsbnString.substring(fullIsbnString.indexOf("=") + 1);
            } else {
                String isbnString = fullIsbnString.substring(0, indexOfAmp);
                isbnValue = isbnString.substring(isbnString.indexOf('=') + 1);
            }

            // Only the first parameter's value is passed on, whatever its name.
            mActivity.onOpenTBSClicked(isbnValue);
        } else if (urlAfterDecode.contains("cheggapp://" + EReaderEvents.loaded.toString())) {
            Logger.d("loaded");
            mActivity.onLoaded();
        } else if (urlAfterDecode.contains("cheggapp://" + EReaderEvents.loginFailed.toString())) {
            Logger.d("loginFailed");
            mActivity.onLoginFailed();
        } else if (urlAfterDecode.contains("cheggapp://" + EReaderEvents.appInitiated.toString())) {
            Logger.d("appInitiated");
            mActivity.onAppInitiated();
        } else if (urlAfterDecode.contains("cheggapp://" + EReaderEvents.invalidEvent.toString())) {
            Logger.d("invalidEvent");
            mActivity.onInvalidEvent();
        } else {
            // false means no known event token was found; true means one callback was made.
            res = false;
        }

        return res;
    }
}

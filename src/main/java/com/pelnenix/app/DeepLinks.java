/*
 * Builds app deep-link URIs and mobile-web URIs and opens them with VIEW intents. Study links use
 * the pelnenix scheme and book links use the cheggbooks scheme, both starting from a builder with
 * only the scheme set. openDeepLink tries the deep link first and falls back to the web URI in a
 * browser when no activity handles it.
 */
package com.pelnenix.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelnenix.analytics.api.AnalyticsLogger;

public class DeepLinks {
    public static final String DEEPLINK_SCHEME_PELNENIX = "pelnenix";
    public static final String DEEPLINK_SCHEME_CHEGGBOOKS = "cheggbooks";
    public static final String KEY_ANALYTICS_SOURCE = "analytics_source";
    public static final String KEY_QUESTION_ID_DEEP_LINK = "qid";

    public static Uri buildPelnenixMobileWebUri(String to, String strippedHostValue) {
        // Plain string concatenation with no separator added: host value "a" and path "/b" give
        // "a/b", so the caller supplies any slash.
        return Uri.parse(strippedHostValue + to);
    }

    /**
     * A mobile web page from the address that the caller holds whole (a book's or a solution's url).
     */
    public static Uri buildPelnenixMobileWebUri(String to) {
        return buildPelnenixMobileWebUri(to, "");
    }

    public static Uri buildDeepLinkUriToTbs(String isbn13, String chapterNumber, String problemNumber) {
        Uri.Builder builder = getPelnenixStudyUriBuilder();
        builder.authority("tbs");
        builder.appendQueryParameter("isbn13", isbn13).appendQueryParameter("chapter", chapterNumber).appendQueryParameter("problem", problemNumber);
        return builder.build();
    }

    /** A book in the books app (its own scheme), by its ISBN-13 and ISBN-10. */
    public static Uri buildDeepLinkUriToBook(String isbn13, String isbn10) {
        Uri.Builder builder = getUriBuilder(DEEPLINK_SCHEME_CHEGGBOOKS);
        builder.authority("book");
        builder.appendQueryParameter("isbn13", isbn13).appendQueryParameter("isbn10", isbn10);
        return builder.build();
    }

    private static Uri.Builder getPelnenixStudyUriBuilder() {
        return getUriBuilder(DEEPLINK_SCHEME_PELNENIX);
    }

    private static Uri.Builder getUriBuilder(String scheme) {
        Uri.Builder uri = new Uri.Builder();
        uri.scheme(scheme);
        return uri;
    }

    public static void openDeepLink(Context context, Uri deeplinkUri, Uri webUri) {
        Intent deeplinkIntent = new Intent("android.intent.action.VIEW");
        deeplinkIntent.setData(deeplinkUri);
        // NEW_TASK lets the activity start even when the context passed in is not an Activity.
        deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(deeplinkIntent);
        } catch (ActivityNotFoundException e) {
            // Both URIs are logged before the fallback so that the failed deep link can be traced.
            AnalyticsLogger.log("Deeplink failed. We open a system browser with url: " + webUri.toString() + " original deeplink: " + deeplinkUri.toString());
            context.startActivity(new Intent("android.intent.action.VIEW", webUri));
        }
    }

    public static void openWebLink(Context context, Uri webUri) {
        AnalyticsLogger.log("We open a system browser with url web deep link: " + webUri.toString());
        // No deep-link attempt and no flags on this intent. An ActivityNotFoundException here is
        // not caught and reaches the caller.
        context.startActivity(new Intent("android.intent.action.VIEW", webUri));
    }
}

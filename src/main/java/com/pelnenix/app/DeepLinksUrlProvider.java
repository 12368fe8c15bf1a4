/*
 * Builds deep-link strings by joining a fixed scheme prefix to string resources; the chapter link
 * instead comes from DeepLinks.buildDeepLinkUriToTbs and uses neither the prefix nor the context.
 */
package com.pelnenix.app;

import android.content.Context;

import com.pelnenix.R;

public class DeepLinksUrlProvider {
    private final static String BASE_URL_DEV = "studyapp-dev://";
    private final static String BASE_URL_PROD = "studyapp://";

    /**
     * Always returns the production prefix, so every resource-based link here starts with
     * BASE_URL_PROD.
     */
    private static String getBaseUrl() {
        return BASE_URL_PROD;
    }

    public static String getDeeplinkPostQuestion(Context context) {
        return getBaseUrl() + context.getString(R.string.deeplink_url_ask);
    }

    public static String getDeeplinkQNA(Context context, String url) {
        // The url is passed as a format argument to the resource string through
        // Context.getString(int, Object...).
        return getBaseUrl() + context.getString(R.string.deeplink_url_qna, url);
    }

    public static String getDeeplinkPrimaryCta(Context context) {
        return getBaseUrl() + context.getString(R.string.deeplink_url_primary_cta);
    }

    /** The app's own link to a textbook problem's solution (pelnenix://tbs?isbn13&chapter&problem). */
    public static String getDeeplinkChapter(Context context, String isbn13, String chapterId, String problemId) {
        return DeepLinks.buildDeepLinkUriToTbs(isbn13, chapterId, problemId).toString();
    }

    public static String getDeeplinkHome(Context context) {
        return getBaseUrl() + context.getString(R.string.deeplink_url_home);
    }
}

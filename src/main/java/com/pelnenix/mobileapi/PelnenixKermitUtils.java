package com.pelnenix.mobileapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The navigate options that PelnenixKermitActivity takes under "mobile_api_key_options": a JSON
 * object whose "page" is the page's path on the configured web site.
 */
public final class PelnenixKermitUtils {

    static final String PAGE = "page";

    private PelnenixKermitUtils() {
    }

    /** The account's orders, the page that My Account's My orders opens. */
    public static String getNavigateOptionsMyOrders() {
        return navigateOptions("my/account");
    }

    /** A book's product page, by its ISBN-13 (its ISBN-10 when it has none). */
    public static String getNavigateOptionsPdp(String isbn13, String isbn10) {
        return navigateOptions("book/" + (isbn13 != null ? isbn13 : isbn10));
    }

    private static String navigateOptions(String page) {
        try {
            return new JSONObject().put(PAGE, page).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

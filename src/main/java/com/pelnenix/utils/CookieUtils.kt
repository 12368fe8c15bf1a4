/*
 * Builds cookie strings with domain, path and expiry, formatting dates in UTC, and reads the web
 * session id from the WebView cookie store. A null expiry falls back to DEFAULT_EXPIRES_VALUE.
 */
package com.pelnenix.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val COOKIE_PARAM_DELIMITER = "; "
private const val COOKIE_PARAM_DOMAIN = "Domain"
private const val COOKIE_PARAM_PATH = "Path"
private const val COOKIE_PARAM_EXPIRES = "Expires"
private const val COOKIE_DATE_FORMAT = "E, dd MMMM yyyy HH:mm:ss 'GMT'"
private const val COOKIE_MAX_TIME = 2524608000000L

object CookieUtils {
    /**
     * Formatted once, when the object initializes, from COOKIE_MAX_TIME.
     */
    val DEFAULT_EXPIRES_VALUE = cookieDateToString(COOKIE_MAX_TIME)

    private fun dateToString(date: Date): String {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe;
        // Locale.US keeps day and month names in English, and UTC matches the literal GMT suffix.
        val dateFormat =
            SimpleDateFormat(COOKIE_DATE_FORMAT, Locale.US).apply {
                this.timeZone = TimeZone.getTimeZone("UTC")
            }
        return dateFormat.format(date)
    }

    fun cookieDateToString(date: Long): String {
        return dateToString(Date(date))
    }

    /**
     * Output is "name=value; Domain=d; Path=p; Expires=date", with no escaping of any part.
     */
    fun cookieString(
        name: String,
        value: String,
        domain: String,
        path: String,
        expires: String?,
    ): String =
        "$name=$value$COOKIE_PARAM_DELIMITER" +
                "$COOKIE_PARAM_DOMAIN=$domain$COOKIE_PARAM_DELIMITER" +
                "$COOKIE_PARAM_PATH=$path$COOKIE_PARAM_DELIMITER" +
                "$COOKIE_PARAM_EXPIRES=${expires ?: DEFAULT_EXPIRES_VALUE}"

    /**
     * A Long expiry is epoch milliseconds, formatted through cookieDateToString.
     */
    fun cookieString(
        name: String,
        value: String,
        domain: String,
        path: String,
        expires: Long?,
    ): String = cookieString(name, value, domain, path, expires?.let { cookieDateToString(it) })

    /** The web site that the app's web pages show (PelnenixKermitActivity sets it when it loads one). */
    @JvmField
    var webSite: String? = null

    /** The web site's checkout session id, its PHPSESSID cookie in the app's web views; "" without one. */
    @JvmStatic
    fun readSessionId(): String {
        val cookies = webSite?.let { android.webkit.CookieManager.getInstance().getCookie(it) } ?: return ""
        // Splits on "; " and takes the text after the first '=', so "a=1; PHPSESSID=xyz" gives
        // "xyz".
        return cookies.split(COOKIE_PARAM_DELIMITER).firstOrNull { it.startsWith("PHPSESSID=") }?.substringAfter('=') ?: ""
    }
}

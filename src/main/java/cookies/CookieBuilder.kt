package cookies

/**
 * One cookie for WebView's CookieManager: toString() gives the "name=value; domain=..." form that
 * setCookie takes.
 */
class CookieBuilder {
    var domain: String? = null
    var name: String? = null
    var value: String? = null

    override fun toString(): String = "$name=$value; domain=$domain"
}

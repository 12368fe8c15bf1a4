/*
 * Suspending contract that turns a URL into a deeplink, optionally from cache.
 */
package app.auth

interface TokenSource {
    suspend fun transformUrlToDeeplink(url: String, useCache: Boolean): String
}

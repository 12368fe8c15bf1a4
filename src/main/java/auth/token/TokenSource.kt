package auth.token

/**
 * fetchToken suspends with a per-call forceRefresh flag; getCountryCode returns the cached code
 * without suspending, null until a lookup succeeds.
 */
interface TokenSource {
    suspend fun fetchToken(forceRefresh: Boolean): String
    fun getCountryCode(): String?
}

package auth.token

/**
 * fetchToken suspends with a per-call forceRefresh flag; getUserId returns without suspending.
 */
interface TokenSource {
    suspend fun fetchToken(forceRefresh: Boolean): String
    fun getUserId(): String
}

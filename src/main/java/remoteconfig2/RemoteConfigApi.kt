package remoteconfig2

interface RemoteConfigApi {
    fun reset()

    /**
     * Suspends until a fetch result is available and returns it.
     */
    suspend fun awaitState(): FetchState

    fun getString2(key: String): String

    /**
     * Reads from the values captured when the API was created; unknown keys give an empty string.
     */
    fun getStringOrEmpty(key: String): String

    /**
     * Values captured at creation, not those activated by a later fetch.
     */
    fun getAllStrings(): Map<String, String>

    suspend fun getAllLatest(): Map<String, String>
}

/*
 * Result of a remote config fetch: success or failure, carrying no data.
 */
package remoteconfig2

sealed class FetchState {
    object FetchSucceeded : FetchState()
    object FetchFailed : FetchState()
}

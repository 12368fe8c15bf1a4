package app.search.analytics

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/**
 * Builds the call of [query] for the app's API, marked as [mobileQuery] marks it: its headers carry
 * Is-Pelnenix-API and [isAuthenticated] (Is-Authenticated), so PelnenixApiInterceptor adds the
 * session tokens, and callers may add their own headers to that list (the pusher channel
 * authorization does). Callers pass the flag second (true, or userService.isLoggedIn() where a
 * call serves signed-out users too); calls that leave it out are the signed-in user's. With
 * [useCache] the call reads the normalized cache as [fetchPolicy] says; without it the call always
 * goes to the network.
 */
fun <D : Query.Data> ApolloClient.executeQuery(
    query: Query<D>,
    isAuthenticated: Boolean = true,
    fetchPolicy: FetchPolicy = FetchPolicy.CacheFirst,
    useCache: Boolean = true,
): ApolloCall<D> = mobileQuery(query, isAuthenticated)
    .fetchPolicy(if (useCache) fetchPolicy else FetchPolicy.NetworkOnly)

package app.search.analytics

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/**
 * Builds the call of [query]. With [useCache] the call reads the normalized cache as [fetchPolicy]
 * says; without it the call always goes to the network.
 */
fun <D : Query.Data> ApolloClient.executeQuery(
    query: Query<D>,
    useCache: Boolean = true,
    fetchPolicy: FetchPolicy = FetchPolicy.CacheFirst,
): ApolloCall<D> = query(query).fetchPolicy(if (useCache) fetchPolicy else FetchPolicy.NetworkOnly)

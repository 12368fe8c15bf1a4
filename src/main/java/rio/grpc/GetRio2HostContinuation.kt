/*
 * Fetches the Rio gRPC host names with a network-first GraphQL query. It reports through the
 * callback: mapped hosts on success, or an exception for empty data or any thrown error.
 */
package rio.grpc

import app.graphql.mobile.RioHostNameQuery
import app.search.analytics.executeQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal suspend fun RioGRPCHostProvider.getRio2GRPCHost(callback: RioGRPCHostProvider.HostCallback) =
  try {
    val result = apolloClient.executeQuery(
      RioHostNameQuery(),
      true,
      FetchPolicy.NetworkFirst
    ).execute()
    // A response without data becomes a failure whose message includes the whole result.
    result.data?.let {
      callback.onSuccess(toRioGRPCHosts(it))
    } ?: callback.onFailure(
      Exception("RioGRPCHostReceiverAPI.getRio2Host wrong response $result")
    )
  } catch (e: Exception) {
    callback.onFailure(e)
  }

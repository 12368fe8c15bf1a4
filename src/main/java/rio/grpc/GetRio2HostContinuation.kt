package rio.grpc

import app.graphql.mobile.RioHostNameQuery
import app.search.analytics.createQueryCall
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Null response data and any exception thrown while querying or mapping the response are both
 * reported through onFailure.
 */
internal suspend fun RioGRPCHostReceiver.getRio2GRPCHost(callback: RioGRPCHostReceiver.HostCallback) =
  try {
    val result = apolloClient.createQueryCall(
      RioHostNameQuery(),
      true,
      FetchPolicy.NetworkFirst
    ).execute()
    result.data?.let {
      callback.onSuccess(toHostPair(it))
    } ?: callback.onFailure(
      Exception("RioGRPCHostReceiverAPI.getRio2Host wrong response $result")
    )
  } catch (e: Exception) {
    callback.onFailure(e)
  }

package rio.grpc

import app.graphql.mobile.RioHostNameQuery
import app.rio.AppDependencies
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class RioGRPCHostProvider @Inject constructor(
    private val dispatcher: AppDependencies,
    internal val apolloClient: com.apollographql.apollo3.ApolloClient
) {
    /**
     * Receives the resolved hosts, or the exception that ended the lookup.
     */
    internal interface HostCallback {
        fun onSuccess(hosts: RioGRPCHosts)
        fun onFailure(e: Exception)
    }

    /**
     * Looks the hosts up off the caller's thread (dispatchersIO in rootScope); the answer comes
     * through [callback].
     */
    internal fun requestRioHost(callback: HostCallback) {
        dispatcher.rootScope.launch(dispatcher.dispatchersIO) {
            getRio2GRPCHost(callback)
        }
    }

    // Builds the host pair from the query result.
    internal fun toRioGRPCHosts(data: RioHostNameQuery.Data): RioGRPCHosts {
        val hosts = data.rioHostNames
        // RioGRPCHosts takes the session host first and the events host second.
        return RioGRPCHosts(
            RioGRPCHost(hosts.session.primaryHostName, hosts.session.secondaryHostName),
            RioGRPCHost(hosts.event.primaryHostName, hosts.event.secondaryHostName)
        )
    }
}

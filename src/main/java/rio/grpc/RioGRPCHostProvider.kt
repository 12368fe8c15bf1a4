package rio.grpc

import app.graphql.mobile.RioHostNameQuery
import app.rio.AppDependencies
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RioGRPCHostProvider @Inject constructor(
    private val dispatcher: AppDependencies,
    private val apolloClient: com.apollographql.apollo3.ApolloClient
) {
    /**
     * Receives the resolved hosts, or the exception that ended the lookup.
     */
    internal interface HostCallback {
        fun onSuccess(hosts: RioGRPCHosts)
        fun onFailure(e: Exception)
    }

    // Builds the host pair from the query result.
    private fun toRioGRPCHosts(data: RioHostNameQuery.Data): RioGRPCHosts {
        val hosts = data.rioHostNames
        // RioGRPCHosts takes the session host first and the events host second.
        return RioGRPCHosts(
            RioGRPCHost(hosts.session.primaryHostName, hosts.session.secondaryHostName),
            RioGRPCHost(hosts.event.primaryHostName, hosts.event.secondaryHostName)
        )
    }
}

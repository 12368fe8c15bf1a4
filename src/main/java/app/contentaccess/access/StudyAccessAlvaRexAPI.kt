/*
 * Wraps two GraphQL queries used by AccessDetailsService and reduces their nullable responses to
 * plain booleans, where a missing field counts as false. Only hasPelnenixStudy checks the network
 * first. A subscriptions response with errors but no data yields an all-false LatestSubscriptions
 * instead of throwing.
 */
package app.contentaccess.access

import app.graphql.mobile.HasPelnenixStudyQuery
import app.graphql.mobile.MyLatestSubscriptionsQuery
import com.apollographql.apollo3.ApolloClient
import app.search.analytics.executeQuery
import app.subscription.model.LatestSubscriptions
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import graphql.input.ContentType
import javax.inject.Inject

class StudyAccessAlvaRexAPI @Inject constructor(
    private val apolloClient: ApolloClient,
    private val connectionData: ConnectionData
) {

    suspend fun getMyLatestSubscriptions(): LatestSubscriptions {
        // with lets the block read the response's data directly.
        with(
            apolloClient.executeQuery(query = MyLatestSubscriptionsQuery(), true)
                .execute()
        ) {
            val pelnenixStudy = data?.myLatestSubscriptions?.pelnenixStudy
            // Comparing to true turns a null pelnenixStudy or flag into false.
            val isFirstSubscriptionPeriodCandidate = pelnenixStudy?.isFirstSubscriptionPeriod == true
            val isFirstTimeResubscribeCandidate = pelnenixStudy?.isFirstTimeResubscribe == true

            // Only ACTIVE_END_OF_BILLING_CYCLE means cancellation is in progress; any other
            // status, or null, gives false.
            val subscriptionStatusCandidate =
                pelnenixStudy?.subscriptionStatus == ContentType.ACTIVE_END_OF_BILLING_CYCLE

            return LatestSubscriptions(
                isFirstSubscriptionPeriod = isFirstSubscriptionPeriodCandidate,
                isFirstTimeResubscribe = isFirstTimeResubscribeCandidate,
                isCancellationInProgress = subscriptionStatusCandidate
            )
        }
    }

    suspend fun hasPelnenixStudy(): Boolean {
        connectionData.requireNetwork("hasPelnenixStudy")

        val plans =
            apolloClient.executeQuery(query = HasPelnenixStudyQuery(), true)
                .execute()

        val me = plans.data?.me

        // A null me or flag gives false, so no access is assumed when the data is missing.
        return me?.hasPelnenixStudy == true
    }
}

/*
 * Loads the user's chat-start balance with MeBalanceQuery to serve BalanceLoader. It checks the
 * network first and throws when the response carries no data. Otherwise it turns missing nested
 * fields into nulls.
 */
package app.contentaccess.access

import access.state.BalanceData
import access.state.BalanceLoader
import app.graphql.mobile.MeBalanceQuery
import com.apollographql.apollo3.ApolloClient
import app.search.analytics.executeQuery
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MySubscriptionsAlvaRexApi @Inject constructor(
    private val apolloClient: ApolloClient,
    private val connectionData: ConnectionData
) : BalanceLoader {

    override suspend fun loadBalance(): BalanceData {
        connectionData.requireNetwork("mySubscriptions")

        val balances = apolloClient.executeQuery(query = MeBalanceQuery(), true)
            .execute()


        val balanceData = balances.data
        // Only a null data block fails; a missing me, balance, chat or chatStarts gives
        // BalanceData with all three fields null.
        require(balanceData != null) {
            "No balance data, errors: [${balances.errors}]"
        }

        val balance = balanceData.me?.balance?.chat?.chatStarts

        return BalanceData(
            balance = balance?.balance,
            limit = balance?.limit,
            renewalTs = balance?.renewDate?.let {
                // renewDate must be an ISO-8601 instant string; any other format throws
                // DateTimeParseException.
                Instant.parse(it).toEpochMilli()
            }
        )
    }
}

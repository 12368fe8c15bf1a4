/*
 * Reads and saves the user's checklist over GraphQL through Apollo, running a network check before
 * each request. Both methods catch every Exception and log it with Timber at debug level, so
 * neither throws to callers: the read returns null and the save simply returns.
 */
package app.achievement

import app.graphql.mobile.MyChecklistQuery
import app.graphql.mobile.SaveUserChecklistMutation
import app.search.analytics.executeMutation
import app.search.analytics.executeQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import graphql.input.UserChecklistInput
import javax.inject.Inject
import timber.log.Timber

class ChecklistNetworkApiImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val connectionData: ConnectionData
) : ChecklistNetworkApi {

    // Returns null when the network is unavailable or the request fails.
    suspend fun getUserChecklist(): MyChecklistQuery.MyChecklist? {
        return try {
            connectionData.requireNetwork("GET_MY_CHECKLIST")

            apolloClient.executeQuery(MyChecklistQuery(), true).execute().data?.myChecklist
        } catch (e: Exception) {
            Timber.d("getUserChecklist: ${e.message}")
            null
        }
    }

    /**
     * Kotlin overrides can't redeclare default values, so the interface's false defaults apply to
     * calls made through either type.
     */
    override suspend fun saveUserChecklist(bookmark : Boolean , rate : Boolean , partnerOffer : Boolean) {
        try {
            connectionData.requireNetwork("SAVE_MY_CHECKLIST")

            // Starts from an input with no fields set, and each true flag is copied in as
            // Optional.Present(true). A false flag is left absent, not sent as false: for example,
            // rate=true alone sends only rate.
            var userChecklistInput = UserChecklistInput()
            if (bookmark) {
                userChecklistInput = userChecklistInput.copy(
                     bookmark = Optional.Present(true)
                )
            }
            if (rate) {
                userChecklistInput = userChecklistInput.copy(
                     rate = Optional.Present(true)
                )
            }
            if (partnerOffer) {
                // partnerOffer is written to an input field with a different name.
                userChecklistInput = userChecklistInput.copy(
                    doordash = Optional.Present(true)
                )
            }

            // The mutation's result is not read, so callers learn nothing of success.
            apolloClient.executeMutation(SaveUserChecklistMutation(userChecklistInput), true).execute()

        } catch (e: Exception) {
            Timber.d("saveUserChecklist: ${e.message}")
        }
    }


}

/*
 * Implements LegalConsentService over an Apollo GraphQL client to read, add and delete the user's
 * legal consents. Each operation first requires an authorized user, then checks for a network
 * connection, sends its request with batching allowed, and logs any GraphQL errors through
 * LegalConsentMapper. Exceptions inside the try block are logged with the method name and rethrown
 * unchanged, so callers see the original exception.
 */
package app.legal

import auth.AuthStatusSource
import auth.isAuthorized
import com.pelnenix.contentaccess.api.tos.LegalConsent
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import app.graphql.mobile.MobileAndroidAddConsentsMutation
import app.graphql.mobile.MobileAndroidConsentsQuery
import app.graphql.mobile.DeleteConsentMutation
import graphql.input.AddConsentRequest as AddConsentRequestInput
import graphql.input.ConsentParams
import app.search.analytics.executeMutation
import app.search.analytics.executeQuery
import com.apollographql.apollo3.ApolloClient
import timber.log.Timber

class LegalConsentRepository(
    private val authStateNotifier: AuthStatusSource,
    private val apolloClient: ApolloClient,
    private val connectionData: ConnectionData,
) : LegalConsentService {

    override fun clear() {
        // NO-OP
    }

    override suspend fun getConsents(
        locale: String,
        legalCategories: List<String>,
    ): Map<String, List<LegalConsent>> {
        val method = "getConsents"
        // This check sits outside the try block, so an unauthorized call throws
        // IllegalArgumentException without the Timber log below.
        require(authStateNotifier.isAuthorized) {
            "User must be authenticated to get legal consents"
        }
        try {
            connectionData.requireNetwork(method)
            // Builds one query parameter per requested category, all sharing the given locale as
            // userCountry. An empty list still sends the query.
            val categeoryIds = legalCategories.map {
                ConsentParams(
                    legalCategory = it,
                    userCountry = locale,
                )
            }
            val response = apolloClient.executeQuery(MobileAndroidConsentsQuery(categeoryIds), true).canBeBatched(true).execute()
            LegalConsentMapper.logErrors(method, response.errors)
            // GraphQL errors alone do not fail the call; only a missing data payload throws. The
            // returned map is keyed by legalCategory.
            return response.data?.let {
                LegalConsentMapper.groupByCountry(it)
            } ?: throw IllegalArgumentException(
                "Failed to fetch consents. Locale [$locale]"
            )
        } catch (e: Throwable) {
            Timber.e(e, method)
            throw e
        }
    }

    override suspend fun deleteConsents(consents: ArrayList<LegalConsent>) {
        val method = "deleteConsents"
        require(authStateNotifier.isAuthorized) {
            "User must be authenticated to delete legal consents"
        }
        try {
            connectionData.requireNetwork(method)
            // Sends one delete mutation per consent, in list order, identified only by
            // legalCategory and version. An exception stops the loop, and the deletions sent
            // before it are not undone.
            consents.forEach {
                val response = apolloClient.executeMutation(
                    DeleteConsentMutation(
                        legalCategory = it.legalCategory,
                        version = it.version,
                    ),
                    true,
                ).canBeBatched(true).execute()
                LegalConsentMapper.logErrors(method, response.errors)
            }
        } catch (e: Throwable) {
            Timber.e(e, method)
            throw e
        }
    }

    override suspend fun addConsents(legalConsentList: ArrayList<LegalConsent>) {
        val method = "addConsents"
        require(authStateNotifier.isAuthorized) {
            "User must be authenticated to add legal consents"
        }
        try {
            connectionData.requireNetwork(method)
            // Only these four fields are passed to the request; each consent's createdDate,
            // ipAddress and uuid are not.
            val consents = legalConsentList.map {
                AddConsentRequestInput(
                    acceptedCountry = it.acceptedCountry,
                    legalCategory = it.legalCategory,
                    userCountry = it.userCountry,
                    version = it.version,
                )
            }
            // All consents go in a single mutation, unlike deleteConsents, which sends one
            // mutation per consent.
            val response = apolloClient.executeMutation(MobileAndroidAddConsentsMutation(consents), true).canBeBatched(true).execute()
            LegalConsentMapper.logErrors(method, response.errors)
            // A response without data means the consents were not added
            (response.data ?: throw IllegalArgumentException("Failed to add consents")).addConsents
        } catch (e: Throwable) {
            Timber.e(e, method)
            throw e
        }
    }
}

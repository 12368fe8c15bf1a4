package contentaccess.navigation

import app.auth.TokenSource
import app.graphql.mobile.MobileAndroidTransformUrlMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.pelnenix.auth.api.UserService
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import graphql.input.UmarsUrlInput
import javax.inject.Inject
import javax.inject.Singleton
import app.search.analytics.executeMutation

@Singleton
class UmarsAlvaRexApi @Inject constructor(
    private val apolloClient: ApolloClient,
    private val connectionData: ConnectionData,
    private val userService: UserService,
) : TokenSource {
    /**
     * Asks UMARS to transform the given web URL and returns the corresponding Android deeplink.
     *
     * @return Android deeplink corresponding to the supplied URL.
     * @throws IllegalArgumentException if no deeplink could be extracted from the response.
     */
    override suspend fun transformUrlToDeeplink(url: String, useCache: Boolean): String {
        // Checked before the request is built, so no query is sent when this check fails.
        connectionData.requireNetwork("transformUrlToDeeplink")

        // Optional.present sends the flag explicitly instead of omitting the field.
        val cache = Optional.present(useCache)
        // From here on url names the wrapped input, not the raw string parameter.
        val url = Optional.present(
            UmarsUrlInput(
                cacheable = cache,
                url = url
            )
        )

        val response = apolloClient
            .executeMutation(MobileAndroidTransformUrlMutation(url), userService.isLoggedIn())
            .execute()

        // Null data, a null transformUrl or a null deeplink all fall through to the throw, with
        // the response errors in the message.
        response.data?.transformUrl?.androidDeeplink?.let { return it }
        throw IllegalArgumentException("Couldn't extract deeplink from url, errors: [${response.errors}]")
    }
}

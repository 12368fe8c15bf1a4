/*
 * Loads the signed-in user's profile over GraphQL as a UserInfo. getMyData runs the connection
 * check, then executes the Me query with the current login state and optional operation name. It
 * either maps the returned fields or throws APIError.
 */
package app.auth.network

import app.graphql.mobile.MeQuery
import app.search.analytics.mobileQuery
import com.apollographql.apollo3.ApolloClient
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.UserInfo
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserInfoRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val userService: UserService,
    private val connectionData: ConnectionData,
) {
    suspend fun getMyData(operationName: String?): UserInfo {
        connectionData.requireNetwork("MobileAndroidMeQuery")
        val response = apolloClient
            .mobileQuery(MeQuery(), userService.isLoggedIn(), operationName = operationName)
            .execute()

        // A missing data block and a null me field both fall through to the error below.
        val me = response.data?.me
        if (me != null) {
            return UserInfo(
                me.firstName,
                me.lastName,
                email = me.email,
                imageLink = me.imageLink,
                uuid = me.uuid,
            )
        }

        // The response's GraphQL errors go into the message; when there are none, the template
        // prints them as null.
        throw APIError("No user info data, errors: [${response.errors}]")
    }
}

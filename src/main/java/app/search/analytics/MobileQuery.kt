package app.search.analytics

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.pelnenix.network.headers.ACCESS_TOKEN_HEADER
import com.pelnenix.network.headers.IS_AUTHENTICATED_HEADER
import com.pelnenix.network.headers.IS_PELNENIX_API_REQUEST_HEADER

/**
 * Builds a network call of [query] for the mobile API: Is-Pelnenix-API marks it for
 * PelnenixApiInterceptor, which adds the stored session tokens when the Is-Authenticated header
 * ([isLoggedIn]) is true. The one caller
 * (UserInfoRepository.getMyData) passes, as [operationName], the access token just issued at sign-in,
 * before any session is stored: when given it is sent in the access_token header, as the older
 * UserServiceApiImpl.getMyData(accessToken) did.
 */
fun <D : Query.Data> ApolloClient.mobileQuery(
    query: Query<D>,
    isLoggedIn: Boolean,
    operationName: String? = null,
): ApolloCall<D> = query(query)
    .markedForPelnenixApi(isLoggedIn)
    .let { call -> if (operationName.isNullOrEmpty()) call else call.addHttpHeader(ACCESS_TOKEN_HEADER, operationName) }

/**
 * Marks a call for the app's API: Is-Pelnenix-API, which PelnenixApiInterceptor looks for, and
 * [isAuthenticated] as Is-Authenticated, on which it adds the stored session tokens.
 */
fun <D : Operation.Data> ApolloCall<D>.markedForPelnenixApi(isAuthenticated: Boolean): ApolloCall<D> =
    addHttpHeader(IS_PELNENIX_API_REQUEST_HEADER, "true")
        .addHttpHeader(IS_AUTHENTICATED_HEADER, isAuthenticated.toString())

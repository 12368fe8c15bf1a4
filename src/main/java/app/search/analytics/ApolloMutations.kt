package app.search.analytics

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation

/**
 * Builds the call of [mutation], the counterpart of [executeQuery] that chat, checklist, paq and
 * the purchases name, marked for PelnenixApiInterceptor the same way: Is-Pelnenix-API, and
 * [isAuthenticated] (callers pass true or userService.isLoggedIn()) as Is-Authenticated.
 * [withFraudSignals] (the chat's pusher subscription asks for it) is a call that carries the signals that the
 * account-sharing checks read: the device, session and user ids that PelnenixApiInterceptor adds to a marked
 * call. Every call built here is marked, so it carries them either way.
 */
fun <D : Mutation.Data> ApolloClient.executeMutation(
    mutation: Mutation<D>,
    isAuthenticated: Boolean = true,
    withFraudSignals: Boolean = false,
): ApolloCall<D> = mutation(mutation).markedForPelnenixApi(isAuthenticated)

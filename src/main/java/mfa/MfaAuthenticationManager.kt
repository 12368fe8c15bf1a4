package mfa

import com.pelnenix.config.NetworkConfig
import javax.inject.Inject
import oneauth.OneAuthApolloClient

/** Answers the sign-ins that wait on the user's approval in the app. */
class MfaAuthenticationManager @Inject constructor(val repository: MfaRepository)

/** Sends the user's answer to a sign-in to OneAuth. */
class MfaRepository @Inject constructor(
    private val oneAuthApolloClient: OneAuthApolloClient,
    private val networkConfig: NetworkConfig,
) {
    /** Whether OneAuth took the answer; a call that fails throws. */
    suspend fun submit(accept: Boolean, token: String, otp: String, secret: String): Boolean =
        oneAuthApolloClient.mutation(AcknowledgeMfaMutation(accept, token, otp, secret, networkConfig.oneAuthClientId))
            .execute().dataAssertNoErrors.acknowledgeMfa
}

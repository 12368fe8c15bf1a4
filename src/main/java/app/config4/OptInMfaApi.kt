package app.config4

import app.auth.model.OptInMfaResponse

/**
 * The user's MFA opt-in on the server (OptInMfaApiImpl): read it, or set it.
 */
interface OptInMfaApi {
    suspend fun fetchMfaState(): Boolean

    suspend fun setOptInMfa(optIn: Boolean): OptInMfaResponse
}

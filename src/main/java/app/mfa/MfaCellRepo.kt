/*
 * Contract for setting MFA opt-in remotely, marking it locally, refreshing it, and reading the
 * cached state.
 */
package app.mfa

import app.auth.model.OptInMfaResponse

interface MfaCellRepo {

    suspend fun setOptInMfa(
        optInMfa: Boolean
    ): OptInMfaResponse

    fun markMfaEnabled()

    fun invalidate(force: Boolean)

    @Throws(IllegalStateException::class)
    fun isOptedIn(): Boolean
}

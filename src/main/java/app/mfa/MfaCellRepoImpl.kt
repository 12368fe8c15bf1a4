/*
 * Keeps a nullable local MFA-enabled flag in step with the server. setOptInMfa stores the
 * requested value only when the API reports success. invalidate refreshes the flag in the app
 * scope, but only for authorized users. isOptedIn throws while the flag is still null. Before
 * isOptedIn is called, an invalidate fetch, markMfaEnabled or a successful setOptInMfa must have
 * set the flag.
 */
package app.mfa

import app.config4.OptInMfaApi
import auth.AuthStatusSource
import auth.isAuthorized
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.model.OptInMfaResponse
import app.config3.AppCoroutineScope

@Singleton
internal class MfaCellRepoImpl @Inject constructor(private val optInMfaApi: OptInMfaApi,
                                                   private val localDataSource: MfaEnabledHolder,
                                                   private val appScope: AppCoroutineScope,
                                                   private val authStateNotifier: AuthStatusSource) : MfaCellRepo {

    override suspend fun setOptInMfa(optInMfa: Boolean): OptInMfaResponse =
        withContext(Dispatchers.IO) {
            optInMfaApi.setOptInMfa(optInMfa)
                .also { result ->
                    if (result.isSucceed) {
                        localDataSource.mfaEnabled = optInMfa
                    }
                }
        }

    override fun markMfaEnabled() {
        // Marks MFA as enabled locally without fetching the state.
        localDataSource.mfaEnabled = true
    }

    override fun invalidate(force: Boolean) {
        // Unauthorized users get no fetch, so the flag keeps its old value, which may be null.
        if  (!authStateNotifier.isAuthorized) {
            return // Not authorized - just return
        }
        // The call returns before the fetch ends, so calling isOptedIn straight afterward may
        // still throw.
        appScope.launch {
            if (force) {
                withContext(Dispatchers.IO) {
                    localDataSource.mfaEnabled =
                        async { optInMfaApi.fetchMfaState() }.await()
                }
            } else {
                // Without force, a cached true or false is kept, and only null triggers a fetch.
                if (localDataSource.mfaEnabled == null) {
                    withContext(Dispatchers.IO) {
                        localDataSource.mfaEnabled =
                            async { optInMfaApi.fetchMfaState() }.await()
                    }
                }
            }
        }
    }

    @Throws(IllegalStateException::class)
    override fun isOptedIn(): Boolean {
        return localDataSource.mfaEnabled
            ?: throw IllegalStateException( "invalidate() method call required ")
    }
}

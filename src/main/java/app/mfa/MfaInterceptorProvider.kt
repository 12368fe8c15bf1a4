/*
 * Supplies one MfaSupportInterceptor per provider instance, built lazily from the config store on
 * the first call and reused afterwards.
 */
package app.mfa

import app.config4.ConfigProvider
import app.remoteconfig.FoundationConfigStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MfaInterceptorProvider @Inject constructor(private val authConfig: FoundationConfigStore) : ConfigProvider {
    private val interceptorLazy = lazy { MfaSupportInterceptor(authConfig) }

    override fun mfaSupportInterceptor(): MfaSupportInterceptor {
        return interceptorLazy.value
    }
}

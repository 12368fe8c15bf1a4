/*
 * Supplies the Mars API key from native code, picking the production key whenever the Foundation
 * config's isTestEnv flag is false. The native library is loaded when this class initializes,
 * before any key lookup.
 */
package com.pelnenix.app

import com.pelnenix.core.remoteconfig.data.Foundation
import contentaccess.MarsApiKeyProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarsApiKeyProviderImpl @Inject constructor(

) : MarsApiKeyProvider {

    override fun getMarsKey(foundationConfig: Foundation): String {
        return marsKey(shouldUseProductionMarsAPIKey(foundationConfig))
    }

    private fun shouldUseProductionMarsAPIKey(foundationConfig: Foundation): Boolean {
        foundationConfig.isTestEnv
        return !foundationConfig.isTestEnv
    }

    private external fun marsKey(isProduction: Boolean): String

    companion object {
        init {
            System.loadLibrary("config-lib")
        }
    }
}

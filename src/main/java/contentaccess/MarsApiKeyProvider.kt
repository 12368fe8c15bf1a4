package contentaccess

import com.pelnenix.core.remoteconfig.data.Foundation

/**
 * Gives the key of the Mars API for the environment that the foundation configuration names
 * (com.pelnenix.app.MarsApiKeyProviderImpl is bound to it).
 */
interface MarsApiKeyProvider {
    fun getMarsKey(foundationConfig: Foundation): String
}

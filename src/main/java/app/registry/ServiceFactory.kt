/*
 * Extends BaseServiceFactory with a typed provider lookup by config class and feature key, plus a
 * nullable store.
 */
package app.registry

import app.remoteconfig2.ConfigProvider
import core.services.BaseServiceFactory
import remoteconfig.backdoor.ui.RemoteConfigPreferenceFragment

interface ServiceFactory : BaseServiceFactory {
    fun <T : Any> provide(config: Class<T>, featureKey: String): ConfigProvider<T>
    val store: RemoteConfigPreferenceFragment?
}

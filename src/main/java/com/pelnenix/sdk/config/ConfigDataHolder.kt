package com.pelnenix.sdk.config

import app.registry.ServiceFactory
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve
import com.pelnenix.app.DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.config.Foundation
import com.pelnenix.core.remoteconfig.data.EvreRen
import com.pelnenix.evreren.EvreRenConfig

/**
 * The older SDK's static access to the Foundation configuration data: the program's Foundation config (the remote
 * configuration's "Foundation" entry, com.pelnenix.config.Foundation: its cookie domain, test environment and the rest),
 * read from the application's component. Its evreRen section is the app's bot-protection config (com_pelnenix_core_evreren),
 * which its backdoor items read.
 */
object ConfigDataHolder {
    /** The older generation's configuration data, com.pelnenix.config.ConfigData (com_pelnenix_config_data), which the component binds. */
    @JvmStatic
    fun getConfigData(): com.pelnenix.config.ConfigData {
        val component = PelnenixStudyApp.instance()!!.generatedComponent() as SingletonCImpl
        val configs = SingletonCImpl.getProvideRemoteConfigLibraryProvider(component).get() as ServiceFactory
        return configs.provide(com.pelnenix.config.ConfigData::class.java, "com_pelnenix_config_data").resolve()
    }

    @JvmStatic
    fun getFoundationConfigData(): Foundation {
        val component = PelnenixStudyApp.instance()!!.generatedComponent() as SingletonCImpl
        @Suppress("UNCHECKED_CAST")
        val evreRen = (SingletonCImpl.getProvideEvreRenConfigProvider(component).get() as ConfigProvider<EvreRenConfig>).resolve()
        val configs = SingletonCImpl.getProvideRemoteConfigLibraryProvider(component).get() as ServiceFactory
        return configs.provide(Foundation::class.java, "Foundation").resolve().apply {
            this.evreRen = EvreRen(evreRen.appId, evreRen.enabled, evreRen.enableCustomUserAgent)
        }
    }
}

package com.pelnenix.sdk.config

import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve
import com.pelnenix.app.DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.evreren.EvreRenConfig

/**
 * The older SDK's static access to the Foundation configuration data that its backdoor items read. Its evreRen
 * section is the app's bot-protection config (com_pelnenix_core_evreren), read from the application's component.
 */
object ConfigDataHolder {
    class FoundationConfigData(val evreRen: EvreRenConfig)

    @JvmStatic
    fun getFoundationConfigData(): FoundationConfigData {
        val component = PelnenixStudyApp.instance()!!.generatedComponent() as SingletonCImpl
        @Suppress("UNCHECKED_CAST")
        val evreRen = SingletonCImpl.getProvideEvreRenConfigProvider(component).get() as ConfigProvider<EvreRenConfig>
        return FoundationConfigData(evreRen.resolve())
    }
}

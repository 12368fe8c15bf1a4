// Stand-in for the EvreRen mobile SDK's entry point (the bot-protection SDK is served by no
// registry). A plain stand-in: start gives the app a visitor id and keeps its parameters; it
// never blocks a request nor shows a challenge, so the delegate is never called.
package com.evreren.mobile_sdk

import android.app.Application
import com.evreren.mobile_sdk.main.PXPolicy
import java.util.UUID

object EvreRen {
    private val visitorIds = HashMap<String, String>()
    private val customParameters = HashMap<String, Map<String, String>>()

    @JvmStatic
    fun start(application: Application, appId: String, delegate: EvreRenDelegate?, policy: PXPolicy) {
        synchronized(this) { visitorIds.getOrPut(appId) { UUID.randomUUID().toString() } }
    }

    /** The visitor id of [appId], or null while the SDK has not been started for it. */
    @JvmStatic
    fun vid(appId: String): String? = synchronized(this) { visitorIds[appId] }

    @JvmStatic
    fun setCustomParameters(parameters: Map<String, String>, appId: String) {
        synchronized(this) { customParameters[appId] = HashMap(parameters) }
    }
}

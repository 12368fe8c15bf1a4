/*
 * Starts the EvreRen SDK for an app id and then attaches custom parameters to it. initEvreRen
 * takes the application context from the params and stops with a warning if that context does not
 * implement EvreRenDelegate. If the SDK is enabled and no vid exists yet for the app id, it calls
 * start and then setCustomParameters, in that order.
 */
package com.pelnenix.network.util

import android.app.Application

import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate
import com.evreren.mobile_sdk.main.PXPolicy
import com.evreren.mobile_sdk.main.PXPolicyUrlRequestInterceptionType
import timber.log.Timber

object EvrerenManager {

    /**
     * Sends the platform label, the app name and the version name under three fixed keys, scoped
     * to pxAppId.
     */
    private fun setCustomParameters(params: EvreRenParams) {
        val customParameters: HashMap<String, String> = HashMap()
        customParameters["custom_param1"] = "Android"
        customParameters["custom_param2"] = params.appName
        customParameters["custom_param3"] = params.appVersionName
        EvreRen.setCustomParameters(customParameters, params.pxAppId)
    }

    private fun start(application: Application, pxAppId: String) {
        val pxPolicy = PXPolicy()
        pxPolicy.urlRequestInterceptionType = PXPolicyUrlRequestInterceptionType.INTERCEPT_AND_RETRY_REQUEST
        // This cast holds only because initEvreRen checks for the delegate before calling
        // start.
        EvreRen.start(application, pxAppId, application as EvreRenDelegate, pxPolicy)
    }

    internal fun initEvreRen(evreRenParams: EvreRenParams) {
        val appContext = evreRenParams.context.applicationContext
        // A null application context skips all setup without any log.
        if (appContext != null) {
            if (appContext !is EvreRenDelegate) {
                Timber.w("EvreRenDelegate not implemented in ${appContext.javaClass.simpleName}")
                return
            }
            // Start is skipped when EvreRen already reports a vid for this app id.
            if (evreRenParams.isEvreRenEnabled &&
                EvreRen.vid(evreRenParams.pxAppId) == null
            ) {
                // The cast assumes the application context is an Application, as EvreRenParams
                // requires.
                start(appContext as Application, evreRenParams.pxAppId)
                setCustomParameters(evreRenParams)
            }
        }
    }
}

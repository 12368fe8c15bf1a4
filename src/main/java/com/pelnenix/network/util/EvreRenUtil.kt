/*
 * Starts PXManager once per process. A null vid is taken to mean the manager has not started yet,
 * so repeated calls while a vid exists do nothing. Both callbacks only log, the challenge screen's
 * back button is disabled, and the application context is passed.
 */
package com.pelnenix.network.util

import com.evreren.msdk.PXManager
import timber.log.Timber

fun initEvreRen(evreRenParams: EvreRenParams) {
    with(evreRenParams) {
        if (isEvreRenEnabled && PXManager.getInstance().vid == null) {
            Timber.d("EVREREN: starting PXManager")
            PXManager.getInstance()
                .setCustomParameters(mapOf(
                    "custom_param1" to "Android",
                    "custom_param2" to appName,
                    "custom_param3" to appVersionName
                ))
                .setNewHeadersCallback { headers ->
                    Timber.d("EVREREN: NewHeadersCallback:onNewHeaders: X-PX-AUTHORIZATION: ${headers["X-PX-AUTHORIZATION"]}")
                }
                .setManagerReadyCallback { headers ->
                    Timber.d("EVREREN: ManagerReadyCallback:onManagerReady: X-PX-AUTHORIZATION: + ${headers["X-PX-AUTHORIZATION"]}")
                }
                .setBackButtonDisabled(true)
                .start(context.applicationContext, pxAppId)
        }
    }
}

/*
 * Starts the EvreRen SDK when the config enables it and EvreRen.vid returns null for the app id,
 * passing the Application as the SDK's delegate. After starting, it sets custom parameters for
 * platform, app name and version name. It also supplies the expiration action that opens
 * EvreRenActivity. Nothing here calls start(), so a caller must invoke it before the SDK runs.
 */
package app.captcha

import android.app.Application
import android.content.Intent
import app.config3.AppConfig
import com.pelnenix.auth.impl.EvreRenActivity
import com.pelnenix.evreren.EvreRenConfig
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate
import com.evreren.mobile_sdk.main.PXPolicy
import com.evreren.mobile_sdk.main.PXPolicyUrlRequestInterceptionType
import com.evreren.mobile_sdk.main.PXStorageMethod
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger2 as Logger

@Singleton
class EvreRenInitializer @Inject constructor(
    private val application: Application,
    private val appBuildConfig: AppConfig,
    evreRenConfig: EvreRenConfig,
) : EvreRenStarter {
    override val config: EvreRenConfig = evreRenConfig

    override val evreRenExpirationProcess: () -> Unit = {
        // The application context is no activity: the block page starts in a task of its own.
        application.startActivity(Intent(application, EvreRenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun start() {
        // When the Application does not implement EvreRenDelegate, start() only logs the class
        // name and returns, leaving the SDK unstarted.
        val app = when (application) {
            is EvreRenDelegate -> application
            else -> {
                Logger.forest.log("EvreRenDelegate not implemented in ${application.javaClass.simpleName}")
                return
            }
        }
        // Once vid returns non-null for this app id, repeated start() calls skip EvreRen.start.
        if (config.enabled && EvreRen.vid(config.appId) == null) {
            EvreRen.start(
                application,
                config.appId,
                app,
                PXPolicy().apply {
                    storageMethod = PXStorageMethod.DATA_STORE
                    urlRequestInterceptionType = PXPolicyUrlRequestInterceptionType.INTERCEPT_AND_RETRY_REQUEST
                },
            )
            // Custom parameters are set only in the same call that started the SDK.
            EvreRen.setCustomParameters(
                hashMapOf(
                    "custom_param1" to "Android",
                    "custom_param2" to appBuildConfig.appName(application.applicationContext),
                    "custom_param3" to appBuildConfig.versionName,
                ),
                config.appId,
            )
        }
    }
}

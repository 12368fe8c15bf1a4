/*
 * Derives two auth settings from build and remote configuration: the account type string, and a
 * Basic authorization credential built from the public and private keys. Both helpers are static
 * and stateless, so they can be called in any order.
 */
package com.pelnenix.auth.impl

import android.content.Context
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.utils.Base64
import app.config3.AppConfig
import java.util.Locale

object AuthClientConfig {

    @JvmStatic
    fun accountType(foundation: Foundation, appBuildConfig: AppConfig, context: Context): String = when {
        !foundation.isSSOEnabled -> context.packageName
        appBuildConfig.isProduction() -> context.getString(R.string.auth_config_pelnenix_account_type)
        else -> context.getString(R.string.auth_config_pelnenix_dev_account_type)
    }

    @JvmStatic
    fun basicAuthHeader(appBuildConfig: AppConfig): String {
        // Joins the current environment's two keys as "public:private". Locale.US keeps the
        // formatting independent of the device locale.
        val authToken = String.format(
                Locale.US,
                "%s:%s",
                appBuildConfig.getPublicApigeeKey(appBuildConfig.isProduction()),
                appBuildConfig.getPrivateApigeeKey(appBuildConfig.isProduction()))
        // The UTF-8 bytes are Base64-encoded into the credential part of an HTTP Basic header; no
        // "Basic " prefix is added here.
        val ret = authToken.toByteArray(Charsets.UTF_8)
        return Base64.encode(ret)
    }
}

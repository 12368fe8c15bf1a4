package com.pelnenix.app

import android.content.Context
import com.pelnenix.sdk.config.FoundationConfiguration
import onegraphclient.AlvaRexClientDependencies
import onegraphclient.AlvaRexConfig
import onegraphclient.AlvaRexConfigProvider

/**
 * Gives the AlvaRex client library its context and endpoint configuration.
 */
class AlvaRexClientLibraryApiDependencies internal constructor(
    override val context: Context,
    private val config: FoundationConfiguration
) : AlvaRexClientDependencies {

    override val configProvider: AlvaRexConfigProvider
        get() = object : AlvaRexConfigProvider {
            // clazz is never consulted: the result is always a AlvaRexConfig, whose URL is read
            // from config on each call.
            override fun <T> getConfig(clazz: Class<T>): T =
                AlvaRexConfig(
                    config.data().alvaRexUrl
                ) as T
        }
}

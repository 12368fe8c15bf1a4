package app.captcha

import com.pelnenix.evreren.EvreRenConfig

/**
 * Bound to the singleton EvreRenInitializer in EvreRenModule.
 */
interface EvreRenStarter {
    val config: EvreRenConfig

    /** What a request that bot protection refused for good leads to: the block page. */
    val evreRenExpirationProcess: () -> Unit
    fun start()
}

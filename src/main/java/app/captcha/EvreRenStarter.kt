package app.captcha

import com.pelnenix.evreren.EvreRenConfig

/**
 * Bound to the singleton EvreRenInitializer in EvreRenModule.
 */
interface EvreRenStarter {
    val config: EvreRenConfig
    fun start()
}

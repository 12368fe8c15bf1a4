package killswitch

import android.content.Context

/**
 * The screens' kill switch check: opens the kill switch screen when the configuration asks for it.
 */
class KillSwitchHandler {
    suspend fun handleKillSwitch(killSwitchConfiguration: KillSwitchConfiguration, context: Context) {
        killSwitchConfiguration.triggerKillSwitchIfNeeded(context)
    }
}

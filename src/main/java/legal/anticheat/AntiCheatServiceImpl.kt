/*
 * Decides whether anti-cheat consent must be requested and records or clears the consent time.
 * refresh asks the policy handler about each given policy, reset stores the current time, and
 * invalidate removes it.
 */
package legal.anticheat

import androidx.core.content.edit
import app.refresh.AntiCheatUserType
import app.refresh.Refresher
import com.pelnenix.core.remoteconfig.data.Foundation
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AntiCheatServiceImpl @Inject constructor(
    private val preferences: AntiCheatPreferences,
    private val foundation: Foundation,
    private val policyHandler: AntiCheatPolicyHandler,
) : Refresher {

    override suspend fun refresh(vararg policies: AntiCheatUserType?): Boolean {
        return if (foundation.isAntiCheatConsentEnabled) {
            // all stops at the first policy that needs no check, so the result is true only if
            // every policy needs one; an empty array gives true.
            policies.all { policy ->
                policyHandler.checkPolicy(policy)
            }
        } else {
            // When the remote switch is off, no check is ever required.
            false
        }
    }

    override fun reset() {
        val timestamp = Calendar.getInstance().timeInMillis
        preferences.preferences.edit {
            putLong(KEY_ANTI_CHEAT_LAST_CONSENT, timestamp)
        }
    }

    override fun invalidate() {
        preferences.preferences.edit {
            remove(KEY_ANTI_CHEAT_LAST_CONSENT)
        }
    }

}

const val KEY_ANTI_CHEAT_LAST_CONSENT = "key_anti_cheat_last_consent"
const val ANTI_CHEAT_PREFERENCES_FILE = "antiCheatPreferencesFile"

package checklistconfig

import access.state.AccessDataSource
import chat.core.ChatScreenState
import checklist.ChecklistPreference
import com.pelnenix.R
import com.pelnenix.featureconfiguration.ActiveExperiments
import com.pelnenix.featureconfiguration.IConfiguration

/**
 * Whether the get-started checklist is on: in a non-production build the backdoor switch
 * "Enable checklist" forces it on; otherwise a subscriber (AccessDataSource.isAuthenticated) gets
 * it when the get_started_checklist feature is enabled remotely.
 */
class ChecklistFeatureConfiguration(
    private val sharedFeatureConfiguration: IConfiguration,
    private val subscriptionManager: AccessDataSource,
    private val checklistPreference: ChecklistPreference,
    chatFeaturePreferences: ChatScreenState,
) {
    val isEnabled: Boolean
        get() {
            if (checklistPreference.isDebugBuild && isForcedFromBackdoor()) return true
            return subscriptionManager.isAuthenticated() &&
                sharedFeatureConfiguration.isFeatureEnabled(ActiveExperiments.GET_STARTED_CHECKLIST.featureKey)
        }

    private fun isForcedFromBackdoor(): Boolean = checklistPreference.sharedPreferences.getBoolean(
        checklistPreference.context.getString(R.string.clt_force_enable_checklist),
        false
    )
}

package backdoor

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import app.dispatch.CallbackAdapter
import app.dispatch.MixedCallbackAdapter
import app.dispatch.MultiCallback2
import app.dispatch.RoutingCallback
import app.dispatch.SingleTargetCallbacks
import app.dispatch.SwitchingCallbackAdapter
import app.config3.AppConfig
import app.refresh.Refresher
import app.tos.TosRepository
import com.pelnenix.analytics.api.AnalyticsController
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.preference.RemoveUserPreference
import com.pelnenix.preference.RemoveUsersConsentsPreference
import com.pelnenix.preference.UKAntiCheatPreference
import com.pelnenix.qna.R
import com.pelnenix.utils.getAppVersionName
import paywall.homescreen.SharedPreferencesHolder
import javax.inject.Inject

/**
 * Debug settings screen assembled from many preference files; the backdoor coroutines reach the
 * injected services through this fragment.
 */
class BackdoorFragment : BaseSettingsFragment() {

    @Inject
    lateinit var settingsStore: SharedPreferencesHolder
    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var authServices: AuthServices
    @Inject
    lateinit var apiClient: PelnenixAPIClient

    @Inject
    lateinit var analyticsTracker: AnalyticsController
    @Inject
    lateinit var featureConfiguration: FeatureConfiguration

    @Inject
    lateinit var consentStore: Refresher

    @Inject
    lateinit var legalInfoService: TosRepository

    @Inject
    lateinit var appBuildConfig: AppConfig

    /**
     * Every lateinit field must be injected before this runs, since appBuildConfig is read here.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The file name must be set before any preferences are added, so every entry below reads
        // and writes that file instead of the default one.
        with(preferenceManager) {
            sharedPreferencesName = "pelnenix_prefs"
        }

        // Each resource appends its entries in call order, which sets their order on the screen.
        addPreferencesFromResource(R.xml.featureconfiguration_preferences)

        addPreferencesFromResource(R.xml.analytics_preferences)
        addPreferencesFromResource(R.xml.audit_preferences)
        addPreferencesFromResource(R.xml.logging_preferences)
        addPreferencesFromResource(R.xml.networking_preferences)
        addPreferencesFromResource(R.xml.rating_preferences)

        addPreferencesFromResource(R.xml.api_preferences)
        addPreferencesFromResource(R.xml.iap_preferences)
        addPreferencesFromResource(R.xml.auth_preferences)
        addPreferencesFromResource(R.xml.rio_preferences)
        addPreferencesFromResource(R.xml.imagepicker_preferences)
        addPreferencesFromResource(R.xml.notifications_preferences)
        addPreferencesFromResource(R.xml.qna_preferences)
        addPreferencesFromResource(R.xml.search_preferences)
        addPreferencesFromResource(R.xml.chat_preferences)

        addPreferencesFromResource(R.xml.killswitch_preferences)

        findPreference<Preference>(getString(R.string.app_version_key))?.apply {
            summary = getAppVersionName(appBuildConfig.versionName, appBuildConfig.versionCode)
        }

        // Each lookup is null-safe: a key missing from the added resources leaves that entry
        // without a listener and raises no error.
        findPreference<UKAntiCheatPreference>(getString(R.string.uk_anticheat_key))?.apply {
            onPreferenceClickListener = SingleTargetCallbacks(this@BackdoorFragment)
        }

        findPreference<RemoveUsersConsentsPreference>(getString(R.string.remove_user_consents_key))?.apply {
            onPreferenceClickListener = RoutingCallback(this@BackdoorFragment, 8)
        }

        findPreference<RemoveUserPreference>(getString(R.string.auth_pref_remove_user_key))?.apply {
            onPreferenceClickListener = CallbackAdapter(this@BackdoorFragment, 8)
        }

        findPreference<CheckBoxPreference>(getString(R.string.ignore_local_ts))?.apply {
            // A change listener rather than a click listener, so it gets the checkbox's new value
            // before that value is stored.
            onPreferenceChangeListener = MixedCallbackAdapter(this@BackdoorFragment, 10)
        }

        findPreference<Preference>(getString(R.string.force_signout_key))?.apply {
            onPreferenceClickListener = SwitchingCallbackAdapter(this@BackdoorFragment, 11)
        }

        findPreference<Preference>(getString(R.string.all_features_key))?.apply {
            onPreferenceClickListener = MultiCallback2(this@BackdoorFragment, 11)
        }
    }


    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}

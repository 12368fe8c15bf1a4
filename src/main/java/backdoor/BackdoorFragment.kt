/*
 * Builds a settings screen by inflating many preference XML resources into one shared preferences
 * file, then attaches listeners to individual entries by key. Each entry is looked up with
 * findPreference, so a key missing from the inflated XML silently skips its wiring. Some handlers
 * act at once, such as showing toasts, switching analytics recording or opening the
 * feature-configuration activity. Others launch coroutines on GlobalScope (ForcedSignOutCoroutine,
 * RemoveUserConsentsCoroutine) that read this fragment's injected fields. Injection must finish
 * before onCreatePreferences, because the version summary reads appBuildConfig there.
 */
package backdoor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import app.config3.AppConfig
import app.refresh.Refresher
import app.tos.TosRepository
import com.pelnenix.analytics.api.AnalyticsController
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.featureconfiguration.backdoor.FeatureConfigurationBackdoorActivity
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.preference.RemoveUserPreference
import com.pelnenix.preference.RemoveUsersConsentsPreference
import com.pelnenix.preference.UKAntiCheatPreference
import com.pelnenix.qna.R
import com.pelnenix.utils.getAppVersionName
import paywall.homescreen.SharedPreferencesHolder
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import javax.inject.Inject

class BackdoorFragment : BaseSettingsFragment() {

    @Inject
    internal lateinit var globalExpansionPreferenceHelper: SharedPreferencesHolder
    @Inject
    lateinit var userService: UserService
    /**
     * Public because ForcedSignOutCoroutine reads it through its fragment reference.
     */
    @Inject
    lateinit var authServices: AuthServices
    @Inject
    lateinit var apiClient: PelnenixAPIClient

    @Inject
    lateinit var analyticsTracker: AnalyticsController
    @Inject
    lateinit var featureConfiguration: FeatureConfiguration

    @Inject
    lateinit var antiCheatService: Refresher

    /**
     * Public because RemoveUserConsentsCoroutine reads it through its fragment reference.
     */
    @Inject
    lateinit var legalInfoService: TosRepository

    @Inject
    lateinit var appBuildConfig: AppConfig

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        with(preferenceManager) {
            // Set before any XML is inflated, so every preference added below reads and writes
            // this file rather than the default one.
            sharedPreferencesName = "pelnenix_prefs"
        }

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
            // The summary is computed once, when the screen is built, from both the version name
            // and the version code.
            summary = getAppVersionName(appBuildConfig.versionName, appBuildConfig.versionCode)
        }

        findPreference<UKAntiCheatPreference>(getString(R.string.uk_anticheat_key))?.apply {
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // Returning true from the listener marks the click as handled.
                antiCheatService.invalidate()
                Toast.makeText(activity, "The user consent to UK AntiCheat law has been removed", Toast.LENGTH_LONG).show()
                true
            }
        }

        findPreference<RemoveUsersConsentsPreference>(getString(R.string.remove_user_consents_key))?.apply {
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // GlobalScope ties the work to no lifecycle, so it continues after the fragment is
                // gone; the coroutine posts its own toasts back to the UI thread.
                GlobalScope.launch { RemoveUserConsentsCoroutine(this@BackdoorFragment)() }
                true
            }
        }

        findPreference<RemoveUserPreference>(getString(R.string.auth_pref_remove_user_key))?.apply {
            // The first click only refreshes the entry from the current user and swaps in the
            // listener below, so the disabling step runs from the second click onward.
            onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                val removedUserPreference = preference as RemoveUserPreference
                removedUserPreference.updateFromUser(userService)
                removedUserPreference.setOnPreferenceClickListener {
                    // Disables the signed-in user on the identity service, then signs out.
                    GlobalScope.launch {
                        try {
                            RemoveUserPreference.disableUserStatus(removedUserPreference, userService.userId, apiClient)
                            // Reached only if disabling did not throw, so a failed disable leaves
                            // the user signed in.
                            authServices.signOut(false, null)
                        } catch (e: APIError) {
                            Log.e("BackdoorFragment", "Disabling the user failed", e)
                        }
                        // Runs after both success and APIError, on the main dispatcher, so the
                        // entry reflects the user's state after the attempt.
                        withContext(Dispatchers.Main) { removedUserPreference.updateFromUser(userService) }
                    }
                    true
                }
                true
            }
        }

        findPreference<CheckBoxPreference>(getString(R.string.ignore_local_ts))?.apply {
            // A change listener rather than a click listener, so it gets the checkbox's new value
            // before that value is stored.
            // The new value must be a Boolean. True shows one message and starts recording; false
            // shows another and stops it.
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, value ->
                if (value as Boolean) {
                    Toast.makeText(activity, getString(R.string.start_recording_analytics), Toast.LENGTH_SHORT).show()
                    analyticsTracker.start()
                } else {
                    Toast.makeText(activity, getString(R.string.stop_recording_analytics), Toast.LENGTH_SHORT).show()
                    analyticsTracker.attachActivity(activity)
                }
                // Returning true lets the checkbox store the new value; false would reject the
                // change.
                true
            }
        }

        findPreference<Preference>(getString(R.string.force_signout_key))?.apply {
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // The toast is shown before the sign-out starts, so it appears whatever the
                // outcome.
                Toast.makeText(activity, getString(R.string.pref_forced_signout_toast), Toast.LENGTH_SHORT).show()
                GlobalScope.launch { ForcedSignOutCoroutine(this@BackdoorFragment)() }
                true
            }
        }

        findPreference<Preference>(getString(R.string.all_features_key))?.apply {
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // Null once the fragment is detached; the click is then consumed without opening
                // anything.
                val context: Context? = this@BackdoorFragment.context
                if (context != null) {
                    context.startActivity(Intent(context, FeatureConfigurationBackdoorActivity::class.java))
                }
                true
            }
        }
    }


    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}

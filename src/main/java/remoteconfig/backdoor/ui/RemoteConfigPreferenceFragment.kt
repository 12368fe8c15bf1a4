/*
 * Lists remote config values as preferences under root_preferences, one row per value and source.
 * Rows from ConfigSource.OverriddenSource are editable text fields whose changes go to
 * ConfigValueUpdater with the config key, field and data class; other rows are read-only. Once the
 * view exists, a coroutine scoped to the view lifecycle runs ObserveStateContinuation for this
 * fragment, and onDestroyView cancels it.
 */
package remoteconfig.backdoor.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.config.ConfigSource
import com.pelnenix.core.remoteconfig.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class RemoteConfigPreferenceFragment : PreferenceFragmentCompat() {
    internal val viewModel: RemoteConfigPreferenceViewModel by viewModels()

    private var updateJob: Job? = null

    // Overridden values are editable; values from any other source are shown read-only
    internal fun createPreference(
        key: String,
        field: String,
        source: ConfigSource,
        value: Any?,
        dataClass: KClass<out Any>
    ) = if (source == ConfigSource.OverriddenSource) {
        EditTextPreference(requireContext()).apply {
            // Joins key, field and source so each overridden field gets its own preference key.
            this.key = key + field + source
            title = value.toString()
            summary = source.label
            onPreferenceChangeListener =
                ConfigValueUpdater(this, dataClass, this@RemoteConfigPreferenceFragment, key, field)
        }
    } else {
        Preference(requireContext()).apply {
            // For example, source label "Remote" and value 5 give the key "Remote_5".
            this.key = source.label + "_" + value
            title = value.toString()
            summary = source.label
        }
    }

    override fun onDestroyView() {
        // Null when onViewCreated never ran; the ?. call then skips cancelling.
        updateJob?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateJob = viewLifecycleOwner.lifecycleScope.launch {
            ObserveStateContinuation(this@RemoteConfigPreferenceFragment).invokeSuspend()
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
    }
}

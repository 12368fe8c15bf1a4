package remoteconfig.backdoor.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import app.config.ConfigSource
import com.pelnenix.core.remoteconfig.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

internal class RemoteConfigPreferenceFragment : PreferenceFragmentCompat() {
    private val viewModel: RemoteConfigPreferenceViewModel by viewModels()

    private var updateJob: Job? = null

    // Overridden values are editable; values from any other source are shown read-only
    private fun createPreference(
        key: String,
        field: String,
        source: ConfigSource,
        value: Any?,
        dataClass: KClass<out Any>
    ) = if (source == ConfigSource.OverriddenSource) {
        EditTextPreference(requireContext()).apply {
            // Key joins config key, field and source so each overridden field gets its own
            // preference key.
            this.key = key + field + source
            title = value.toString()
            summary = source.label
            onPreferenceChangeListener =
                ConfigValueUpdater(this, dataClass, this@RemoteConfigPreferenceFragment, key, field)
        }
    } else {
        Preference(requireContext()).apply {
            // Read-only key is built from source label and value only, without the config key.
            this.key = source.label + "_" + value
            title = value.toString()
            summary = source.label
        }
    }

    override fun onDestroyView() {
        // Stops collecting so no preferences are added once the view is gone.
        updateJob?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect {
                when (it) {
                    is ConfigState.ConfigLoaded -> it.config.allValues.forEach { (key, config) ->
                        val preferenceCategory = PreferenceCategory(requireContext()).apply {
                            title = key
                            // preferenceScreen exists here because onCreatePreferences runs before
                            // onViewCreated.
                            preferenceScreen.addPreference(this)
                        }

                        val sourceMap = HashMap<ConfigSource, Preference>()
                        // One sub-category per source, added in config.order's order, so sources
                        // show in that order.
                        config.order.forEach {
                            sourceMap[it] = PreferenceCategory(requireContext()).apply {
                                title = it.toString()
                                preferenceCategory.addPreference(this)
                            }
                        }

                        config.configs.forEach {
                            val preference = createPreference(
                                key,
                                it.key,
                                it.source,
                                it.value,
                                it::class.java.kotlin
                            )
                            // Every config's source must appear in config.order, or the !! lookup
                            // throws.
                            sourceMap[it.source]!!.takeIf { it is PreferenceGroup }?.let {
                                it as PreferenceGroup
                            }?.addPreference(preference)
                                ?: preferenceCategory.addPreference(preference)
                        }
                    }

                    // Initial and Error leave the screen as loaded from XML.
                    ConfigState.Initial -> {}

                    is ConfigState.Error -> {}
                }
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
    }
}

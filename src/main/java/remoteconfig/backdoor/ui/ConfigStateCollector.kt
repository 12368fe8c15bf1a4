/*
 * Turns each emitted state into a freshly built preference screen on the owning fragment. For a
 * Data state it makes a new screen and adds a reset entry that asks the view model to reset all.
 * It then adds one category per config group, with a nested category per field holding one
 * preference per source value, plus an override entry when no overridden value exists yet. The
 * built screen is set on the fragment only at the end. The empty state leaves the current screen
 * as it is.
 */
package remoteconfig.backdoor.ui

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceScreen
import app.registry.ServiceLocator
import app.config.ConfigSource
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
internal class ConfigStateCollector<T>(private val owner: RemoteConfigPreferenceFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if the flow emits anything other than a
        // ConfigState.
        when (val state = value as ConfigState) {
            is ConfigState.Data -> {
                val configData = state.configData
                // 3 is the debug log level
                if (ServiceLocator.logLevel <= Log.DEBUG) {
                    Timber.tag("Remote-Configuration").d("updatePreferences: [$configData]")
                }
                val preferenceManager = owner.preferenceManager
                // A new screen each time, so entries from an earlier state do not linger.
                val screen = preferenceManager.createPreferenceScreen(owner.requireContext())

                Preference(owner.requireContext()).apply {
                    key = "reset_all"
                    title = "Reset all"
                    setIcon(
                        ContextCompat.getDrawable(
                            owner.requireContext(),
                            android.R.drawable.ic_menu_delete
                        )
                    )
                    summary = "Clear all overridden values"
                    setOnPreferenceClickListener {
                        owner.viewModel.resetAll()
                        // Returning true marks the click as handled.
                        true
                    }
                    screen.addPreference(this)
                }

                // Destructuring each entry gives the group, whose name keys and titles the
                // category, and its list of fields.
                configData.configs.forEach { (group, data) ->
                    PreferenceCategory(owner.requireContext(), null).apply {
                        key = group.name
                        title = group.name
                        order = 0
                        screen.addPreference(this)
                    }.also { category ->
                        data.forEach { field ->
                            PreferenceCategory(owner.requireContext(), null).apply {
                                key = field.key
                                title = field.key
                                category.addPreference(this)
                            }.also { fieldCategory ->
                                val values = field.values
                                // The value type comes from the first non-null source value, and
                                // firstNotNullOf throws NoSuchElementException if every value is
                                // null. Example: two sources holding 5 and null give Int, so the
                                // override entry edits an Int.
                                val valueType =
                                    values.firstNotNullOf { it.value }::class as KClass<Any>

                                // add existing preferences
                                values.forEach { (source, sourceValue) ->
                                    fieldCategory.addPreference(
                                        owner.createPreference(
                                            group.name,
                                            field.key,
                                            source,
                                            sourceValue,
                                            valueType
                                        )
                                    )
                                }

                                // add ability to override
                                if (!values.containsKey(ConfigSource.OverriddenSource)) {
                                    // Only fields without an overridden value get a blank override
                                    // entry with value null, so each field shows exactly one
                                    // overridden preference.
                                    fieldCategory.addPreference(
                                        owner.createPreference(
                                            group.name,
                                            field.key,
                                            ConfigSource.OverriddenSource,
                                            null,
                                            valueType
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                owner.preferenceScreen = screen
            }

            ConfigState.ConfigEmpty -> Unit
        }
    }
}

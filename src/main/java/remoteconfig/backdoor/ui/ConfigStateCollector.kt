package remoteconfig.backdoor.ui

import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceScreen
import configlog.RemoteConfigLogger
import app.config.ConfigSource
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class ConfigStateCollector<T>(private val owner: RemoteConfigPreferenceFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a ConfigState throws ClassCastException here.
        when (val state = value as ConfigState) {
            is ConfigState.Data -> {
                val configData = state.configData
                // 3 is the debug log level
                if (RemoteConfigLogger.logLevel <= 3) {
                    Timber.tag("Remote-Configuration").d("updatePreferences: [$configData]")
                }
                val preferenceManager = owner.d
                // A fresh screen is built for each Data state, so preferences from an earlier
                // state never carry over.
                val screen = PreferenceScreen(owner.requireContext(), null)
                screen.onAttachedToHierarchy(preferenceManager)

                // The reset entry is added first, so it sits at the top of the screen.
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
                    screen.a(this)
                }

                configData.configs.forEach { (group, data) ->
                    PreferenceCategory(owner.requireContext(), null).apply {
                        key = group.name
                        title = group.name
                        g(0)
                        screen.a(this)
                    }.also { category ->
                        data.forEach { field ->
                            PreferenceCategory(owner.requireContext(), null).apply {
                                key = field.name
                                title = field.name
                                category.a(this)
                            }.also { fieldCategory ->
                                val values = field.values
                                // Every preference of this field, including an empty override, is
                                // typed from the first non-null value across sources. For example,
                                // a value of 5 gives Int, so override text is parsed as Int. If
                                // all values are null, this throws NoSuchElementException.
                                val valueType =
                                    values.firstNotNullOf { it.value }::class as KClass<Any>

                                // add existing preferences
                                values.forEach { (source, sourceValue) ->
                                    fieldCategory.a(
                                        owner.createPreference(
                                            group.name,
                                            field.name,
                                            source,
                                            sourceValue,
                                            valueType
                                        )
                                    )
                                }

                                // add ability to override
                                if (!values.containsKey(ConfigSource.OverriddenSource)) {
                                    // An empty override entry is added only when no override
                                    // exists yet, so the field never shows two override
                                    // preferences.
                                    fieldCategory.a(
                                        owner.createPreference(
                                            group.name,
                                            field.name,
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
                owner.z(screen)
            }

            ConfigState.ConfigEmpty -> Unit
        }
    }
}

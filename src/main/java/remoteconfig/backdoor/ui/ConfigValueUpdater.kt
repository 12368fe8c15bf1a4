/*
 * Stores an edited remote config value from a text preference as one field of a per-group JSON
 * string in the view model's shared preferences. The text is converted to the field's recorded
 * type. A malformed number refuses the change; otherwise the group's JSON is rewritten with the
 * new field.
 */
package remoteconfig.backdoor.ui

import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.registry.ServiceLocator
import kotlin.reflect.KClass
import org.json.JSONObject
import timber.log.Timber

class ConfigValueUpdater(
    private val preference: EditTextPreference,
    private val valueClass: KClass<out Any>,
    private val owner: RemoteConfigPreferenceFragment,
    private val group: String,
    private val fieldName: String
) :
    Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(pref: Preference, newValue: Any): Boolean {
        preference.title = newValue.toString()
        @Suppress("UNCHECKED_CAST")
        val value = try { newValue.toString().let {
            // Malformed numbers are refused: the change is not stored. Boolean text other than "true"
            // in any case becomes false. Types outside these six throw.
            when (valueClass) {
                String::class -> it
                Int::class -> it.toInt()
                Long::class -> it.toLong()
                Float::class -> it.toFloat()
                Double::class -> it.toDouble()
                Boolean::class -> it.toBoolean()
                else -> throw ClassCastException("Unsupported type: [$valueClass], value: [$it]")
            }
        } as Any } catch (e: NumberFormatException) { return false }
        val preferences = owner.viewModel.preferences
        // 3 is the debug log level
        if (ServiceLocator.logLevel <= Log.DEBUG) {
            Timber.tag("Remote-Configuration")
                .d("updateConfigField: configName = [$group], fieldName = [$fieldName], fieldValue = [$value]")
        }
        // The existing group JSON is read and extended, so other overridden fields in the same
        // group are kept; with nothing stored a new object is started. Example: stored {"a":1}
        // with field b set to 2 gives {"a":1,"b":2}.
        val stored = preferences.getString(group, null)
        val json = if (stored != null) JSONObject(stored) else JSONObject()
        json.put(fieldName, value)
        // apply writes the change asynchronously.
        preferences.edit().putString(group, json.toString()).apply()
        return true
    }
}

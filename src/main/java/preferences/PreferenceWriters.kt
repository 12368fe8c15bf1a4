package preferences

import android.content.SharedPreferences

/** Stores [value] under [key] (apply: written in the background). */
fun writeInt(preferences: SharedPreferences, key: String, value: Int) {
    preferences.edit().putInt(key, value).apply()
}

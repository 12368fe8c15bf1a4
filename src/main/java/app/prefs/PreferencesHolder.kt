/*
 * Pairs a Context with SharedPreferences that may be null, so readers must handle null.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PreferencesHolder(
    val context: Context,
    val preferences: SharedPreferences?
)

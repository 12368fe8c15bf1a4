/*
 * Opens one private SharedPreferences file that stores the last anti-cheat consent time.
 */
package legal.anticheat

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AntiCheatPreferences @Inject constructor(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(ANTI_CHEAT_PREFERENCES_FILE, Context.MODE_PRIVATE)
}

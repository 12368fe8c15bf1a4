/*
 * Pairs the private rate_app_pref SharedPreferences with an in-memory cache of the counters' start
 * timestamp.
 */
package rating.counter

import android.content.Context
import android.content.SharedPreferences

class CounterPreferences(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("rate_app_pref", Context.MODE_PRIVATE)

    var timestamp: Long? = null
}

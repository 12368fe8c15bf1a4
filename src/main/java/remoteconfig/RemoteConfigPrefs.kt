/*
 * Holds the SharedPreferences that RemoteConfigReader reads config JSON strings from.
 */
package remoteconfig

import android.content.SharedPreferences

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RemoteConfigPrefs(
    val prefs: SharedPreferences
)

/*
 * Persists one SpinOffUser as JSON in SharedPreferences under a fixed key. setText stores the
 * given uuid with the current time, getText returns that uuid only while the stored timestamp
 * still passes isValidTimestamp, and clear removes the entry.
 */
package app.fraud

import access.state.PromptView
import android.content.SharedPreferences
import com.pelnenix.contentaccess.impl.accountsharing.spinoffuser.SpinOffUser
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import javax.inject.Singleton

@Instrumented
@Singleton
class FraudUserStore @Inject constructor(
    private val preferences: SharedPreferences,
) : PromptView {

    private val key = "fraud_user_key"

    override fun getText(): String? {
        val data = preferences.getString(key, null)
        if (data != null) {
            val user = GsonInstrumentation.fromJson(Gson(), data, SpinOffUser::class.java)
            // Validity is checked against the current clock on each read; an expired entry stays
            // stored and reads as null until it is overwritten or cleared.
            if (user != null && user.isValidTimestamp(System.currentTimeMillis())) {
                return user.uuid
            }
        }
        return null
    }

    override fun clear() {
        preferences.edit().remove(key).apply()
    }

    override fun setText(text: String?) {
        // A null text leaves any existing entry in place instead of clearing it.
        if (text != null) {
            preferences.edit().putString(key, GsonInstrumentation.toJson(Gson(), SpinOffUser(text, System.currentTimeMillis()))).apply()
        }
    }
}

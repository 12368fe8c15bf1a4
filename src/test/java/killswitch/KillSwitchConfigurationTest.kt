/*
 * Checks when KillSwitchConfiguration starts KillSwitchActivity and with which flags.
 * configuration() assembles it from the real application, a "backdoor" SharedPreferences, an
 * AppConfig proxy that answers only isProduction, and a ConfigService whose fetch always returns
 * the given KillSwitchConfig and whose cache is always empty. In production, the remote enabled
 * flag applies even when a stored false exists, and a non-dismissable switch also clears the task.
 * Outside production, a stored boolean overrides the remote flag. With no stored value, the remote
 * flag applies, and a dismissable switch is started with NEW_TASK alone.
 */
package killswitch

import android.app.Application
import android.content.Context
import android.content.Intent
import app.config3.AppConfig
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigService
import androidx.test.core.app.ApplicationProvider
import com.pelnenix.killswitch.KillSwitchActivity
import com.pelnenix.killswitch.KillSwitchConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KillSwitchConfigurationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test writes or removes the key it relies on before calling triggerKillSwitchIfNeeded.
     */
    private val prefs = app.getSharedPreferences("backdoor", Context.MODE_PRIVATE)

    private fun configuration(production: Boolean, config: KillSwitchConfig): KillSwitchConfiguration {
        // Any AppConfig method other than isProduction throws, so the test fails if the
        // configuration reads anything else.
        val appConfig = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, m, _ ->
            if (m.name == "isProduction") production else throw UnsupportedOperationException(m.name)
        } as AppConfig
        // The fetch always returns config and the cache is always empty.
        val service = object : ConfigService {
            override suspend fun fetchLatestConfig(configName: String, clazz: Class<*>): Any = config
            override fun getCachedConfig(clazz: Class<*>, configName: String): Any? = null
            override fun clear() = Unit
        }
        return KillSwitchConfiguration(app, prefs, appConfig, ConfigProvider("killswitch", KillSwitchConfig::class.java, service))
    }

    /**
     * Removes and returns the oldest recorded activity start, or null when nothing was started.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun productionFollowsTheRemoteFlagAndANonDismissableSwitchClearsTheTask() = runBlocking {
        // A stored false that production must ignore, since the remote flag is enabled.
        prefs.edit().putBoolean(app.getString(com.pelnenix.killswitch.R.string.killswitch_set_enabled_key), false).commit()
        configuration(production = true, KillSwitchConfig(enabled = true, canDismiss = false, contentUrl = "u"))
            .triggerKillSwitchIfNeeded(app)

        val intent = started()!!
        assertEquals(KillSwitchActivity::class.java.name, intent.component?.className)
        // canDismiss = false gives both flags. The dismissable case below gets NEW_TASK alone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }

    @Test
    fun nonProductionLetsTheStoredPreferenceOverrideTheRemoteFlag() = runBlocking {
        val key = app.getString(com.pelnenix.killswitch.R.string.killswitch_set_enabled_key)
        val remote = KillSwitchConfig(enabled = true, canDismiss = true, contentUrl = "u")

        // Stored false against remote true: outside production the stored value wins, so nothing
        // starts.
        prefs.edit().putBoolean(key, false).commit()
        configuration(production = false, remote).triggerKillSwitchIfNeeded(app)
        assertNull(started())

        // With the key gone, the remote enabled flag applies again.
        prefs.edit().remove(key).commit()
        configuration(production = false, remote).triggerKillSwitchIfNeeded(app)
        // Exact equality: the dismissable switch must be started without CLEAR_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started()!!.flags)
    }
}

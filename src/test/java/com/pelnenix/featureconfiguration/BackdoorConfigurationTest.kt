/*
 * Tests wrapWithBackdoorIfNeeded against a proxy configuration that turns every feature off and
 * puts every experiment on control. With the flag true, the wrapper answers from a value stored
 * through BackdoorConfigurationRepository when one exists for that name and from the target
 * otherwise, and overrides written after wrapping are seen on the next call. With the flag false
 * the target itself is returned, so stored overrides are ignored.
 */
package com.pelnenix.featureconfiguration

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.pelnenix.featureconfiguration.backdoor.BackdoorConfigurationRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackdoorConfigurationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A configuration that has every feature off and every experiment on "control". */
    private val target = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IConfiguration::class.java)) { _, method, _ ->
        when (method.name) {
            "isFeatureEnabled" -> false
            "getVariation" -> "control"
            else -> null
        }
    } as IConfiguration

    @Test
    fun storedOverridesWinAndTheTargetDecidesTheRest() {
        val configuration = target.wrapWithBackdoorIfNeeded(true, context)
        // Before any override is stored, both answers come from the target.
        assertFalse(configuration.isFeatureEnabled("search"))
        assertEquals("control", configuration.getVariation("paywall"))

        val repository = BackdoorConfigurationRepository(context)
        repository.setFeatureEnabled("search", true)
        repository.setExperimentVariation("paywall", "variant_b")

        assertTrue(configuration.isFeatureEnabled("search"))
        assertEquals("variant_b", configuration.getVariation("paywall"))
        assertFalse(configuration.isFeatureEnabled("other"))

        // Storing null removes the override, so the answer falls back to the target's false.
        repository.setFeatureEnabled("search", null)
        assertFalse(configuration.isFeatureEnabled("search"))
    }

    @Test
    fun withoutTheBackdoorTheConfigurationIsUsedAsItIs() {
        BackdoorConfigurationRepository(context).setFeatureEnabled("search", true)
        // The override stored above has no effect here because the flag is off.
        val configuration = target.wrapWithBackdoorIfNeeded(false, context)
        assertSame(target, configuration)
        assertFalse(configuration.isFeatureEnabled("search"))
    }
}

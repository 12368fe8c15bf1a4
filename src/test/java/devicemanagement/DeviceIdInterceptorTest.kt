/*
 * Checks DeviceIdInterceptor against a Foundation remote config parsed from JSON. send() builds a
 * dynamic-proxy Interceptor.Chain that hands out one fixed request with a stale x-pelnenix-dfid
 * header and captures whatever request reaches proceed. Each test can therefore inspect exactly
 * what would go out. With device management and fingerprinting both on, the id headers must be
 * replaced. When device management is off, when the config has no deviceManagementConfig, or when
 * the device id is empty, the very same request object must pass through.
 */
package devicemanagement

import android.content.Context
import com.google.gson.Gson
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import java.lang.reflect.Proxy
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceIdInterceptorTest {

    /**
     * deviceId is a var so a test can blank it. JUnit builds a new test instance per test, so the
     * change does not leak into other tests.
     */
    private val ids = object : DeviceIdProvider {
        var deviceId = "device-1"
        override fun getDeviceId(context: Context) = deviceId
        override fun getVisitorId(context: Context) = "visitor-1"
    }
    /**
     * The header starts at "stale", which lets a test tell replacement apart from an added second
     * value.
     */
    private val request = Request.Builder().url("https://example.com/")
        .header("x-pelnenix-dfid", "stale").build()

    private fun send(foundationJson: String): Request {
        val config = Gson().fromJson(foundationJson, Foundation::class.java)
        var sent: Request? = null
        // The proxy answers only request and proceed. Any other Chain method throws, so the test
        // fails if the interceptor uses one.
        val chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, m, args ->
            when (m.name) {
                "request" -> request
                "proceed" -> {
                    // Captures the request handed on, which is the value send() returns.
                    sent = args[0] as Request
                    // Builds the smallest valid Response: a request, protocol, code and message
                    // are all required by the builder.
                    Response.Builder().request(sent!!).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
                }
                else -> throw UnsupportedOperationException(m.name)
            }
        } as Interceptor.Chain
        DeviceIdInterceptor(RuntimeEnvironment.getApplication(), ids, config).intercept(chain)
        // The !! fails the test if the interceptor never called proceed.
        return sent!!
    }

    @Test
    fun replacesTheIdHeadersWhenFingerprintingIsOn() {
        val sent = send("""{"isDeviceManagementEnabled":true,"deviceManagementConfig":{"isFingerprintingEnabled":true}}""")

        // A one-element list shows that the stale value was removed, not kept alongside the new
        // one.
        assertEquals(listOf("device-1"), sent.headers("x-pelnenix-dfid"))
        assertEquals("visitor-1", sent.header("X-PELNENIX-VISITOR-ID"))
    }

    @Test
    fun passesTheRequestOnUnchangedWhenOffUnreadableOrWithoutId() {
        // assertSame checks identity, so even an equal copy of the request would fail.
        assertSame(request, send("""{"isDeviceManagementEnabled":false,"deviceManagementConfig":{"isFingerprintingEnabled":true}}"""))
        // No deviceManagementConfig: reading it fails, which counts as off.
        assertSame(request, send("""{"isDeviceManagementEnabled":true}"""))
        // An empty device id must also leave the request untouched, even with both flags on.
        ids.deviceId = ""
        assertSame(request, send("""{"isDeviceManagementEnabled":true,"deviceManagementConfig":{"isFingerprintingEnabled":true}}"""))
    }
}

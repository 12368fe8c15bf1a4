/*
 * Runs MyDevicesAPI.getDevices against a fixed JSON answer and checks how it maps the devices
 * query into the response model. CannedTransport takes the place of Apollo's network layer: it
 * parses the stored JSON with the request's own operation, so the generated parser runs without a
 * server. The device id provider decides which listed device counts as this one, and that choice
 * changes the current-device flag and the swap offers. The JSON holds two activated devices and
 * one deactivated device. The expectations show that deactivated devices are dropped, ANDROID maps
 * to NATIVE, and swapping is turned off once this device is among the activated ones.
 */
package app.device.mfa

import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.network.NetworkTransport
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceAttribute
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceType
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device list as My Devices shows it: the server's answer read through the devices query. */
@RunWith(RobolectricTestRunner::class)
class MyDevicesAPITest {

    /**
     * Answers every operation with the same JSON, so it only suits tests that send the devices
     * query.
     */
    private class CannedTransport(private val json: String) : NetworkTransport {
        /**
         * Copies the request's uuid into the parsed response, which ties the response to the
         * request that produced it.
         */
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
            flowOf(
                request.operation.parseJsonResponse(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
                    .newBuilder().requestUuid(request.requestUuid).build()
            )

        /**
         * Nothing is held open, so there is nothing to release.
         */
        override fun dispose() = Unit
    }

    /**
     * thisDevice is what the provider returns as the device id, which lets each test choose which
     * listed device is the current one.
     */
    private fun api(json: String, thisDevice: String) = MyDevicesAPI(
        ApolloClient.Builder().networkTransport(CannedTransport(json)).build(),
        ApplicationProvider.getApplicationContext(),
        object : DeviceIdProvider {
            override fun getDeviceId(context: Context) = thisDevice
            override fun getVisitorId(context: Context) = ""
        },
    )

    /**
     * A phone with a location, a web browser with null fields, and a DEACTIVATED tablet; the
     * counters, policy and device state sit in separate objects next to the list.
     */
    private val devicesJson = """
        {"data":{"devices":{
          "devices":[
            {"swappable":true,"deviceId":"phone-1","deviceFriendlyName":"Pixel","lastSeenTime":"2024-03-01T10:15:00.000Z",
             "activationState":"ACTIVATED","deviceAttribute":"PHONE","deviceType":"ANDROID",
             "lastSeenGeolocation":{"city":"Paris","countryName":"France"}},
            {"swappable":true,"deviceId":"web-1","deviceFriendlyName":"Browser","lastSeenTime":null,
             "activationState":"ACTIVATED","deviceAttribute":"PC","deviceType":"WEB","lastSeenGeolocation":null},
            {"swappable":true,"deviceId":"old-1","deviceFriendlyName":"Old","lastSeenTime":null,
             "activationState":"DEACTIVATED","deviceAttribute":"TABLET","deviceType":"ANDROID","lastSeenGeolocation":null}
          ],
          "counters":{"swapsCounter":{"usedSwaps":1,"leftSwaps":2}},
          "devicePolicy":{"maxNativeMobileDevicesAllowed":2,"maxWebDevicesAllowed":1,"maxDevicesSwapsAllowed":3},
          "userDevicesState":{"activatedDevicesCount":2}}}}
    """.trimIndent()

    @Test
    fun activatedDevicesAreListedWithPolicyAndCounters() = runBlocking {
        // "other" matches no listed id, so no device is current and the swappable flags from the
        // JSON stay as sent.
        val response = api(devicesJson, thisDevice = "other").getDevices()

        // old-1 is missing because its activationState is DEACTIVATED; the remaining devices keep
        // their order from the JSON.
        assertEquals(listOf("phone-1", "web-1"), response.devices.map { it.deviceId })
        val phone = response.devices[0]
        assertEquals(DeviceAttribute.PHONE, phone.deviceAttribute)
        // The server's ANDROID type is reported as NATIVE, while WEB stays WEB.
        assertEquals(DeviceType.NATIVE, phone.deviceType)
        assertEquals("Paris", phone.lastSeenGeolocation?.city)
        assertEquals(DeviceType.WEB, response.devices[1].deviceType)
        assertTrue(phone.swappable)
        assertEquals(2, response.devicePolicy?.maxNativeMobileDevicesAllowed)
        assertEquals(2, response.counters?.swapsCounter?.leftSwaps)
        // activatedDevicesCount from the JSON is exposed as numOfActiveDevices.
        assertEquals(2, response.userDevicesState?.numOfActiveDevices)
    }

    @Test
    fun noSwapIsOfferedOnceThisDeviceIsActivated() = runBlocking {
        // phone-1 is both listed and activated, so it becomes the current device.
        val response = api(devicesJson, thisDevice = "phone-1").getDevices()

        assertTrue(response.devices.single { it.deviceId == "phone-1" }.currentDevice)
        // Every device loses swappable, not just the current one, even though the JSON sets it
        // true for all three.
        assertFalse(response.devices.any { it.swappable })
    }
}

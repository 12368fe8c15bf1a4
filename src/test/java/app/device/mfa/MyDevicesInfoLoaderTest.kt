/*
 * Checks that MyDevicesInfoLoader fetches the device policy when the auth events flow turns
 * Authorized, rather than at initialize while signed out. It also checks that fetchDevices turns a
 * failing call into null. The fake api counts removeDevice calls, whose result is the policy, and
 * throws when fails is set; its other two methods always throw. For each test, Main is replaced by
 * an unconfined test dispatcher, so work started on Main runs at once and the counts can be
 * asserted without waiting.
 */
package app.device.mfa

import androidx.lifecycle.MutableLiveData
import app.config3.AppCoroutineScope
import app.mydevices.MyDevicesApi
import auth.AuthStatusSource
import auth.AuthStatusSource.AuthStatus
import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesPolicyResponse
import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesResponse
import devices.MyDevicesResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MyDevicesInfoLoaderTest {

    /**
     * A single instance, returned by every successful call, so the last assertion compares against
     * exactly this value.
     */
    private val policy = MyDevicesPolicyResponse(null, null)
    private val api = object : MyDevicesApi {
        var fails = false
        var calls = 0
        override suspend fun fetchMyDevices(): MyDevicesResponse = throw UnsupportedOperationException()
        override suspend fun renameDevice(deviceId: String, name: String): MyDevicesResult = throw UnsupportedOperationException()
        override suspend fun removeDevice(): MyDevicesPolicyResponse {
            calls++
            if (fails) throw IllegalStateException("offline")
            return policy
        }
    }
    private val auth = object : AuthStatusSource {
        override val status = MutableLiveData<AuthStatus?>(AuthStatus.Unauthorized)
        // Starts at Unauthorized; assigning value below emits Authorized to any collector.
        override val events = MutableStateFlow<AuthStatus>(AuthStatus.Unauthorized)
        override fun addListener(listener: AuthStatusSource.AuthStatusListener) = Unit
        override fun removeListener(listener: AuthStatusSource.AuthStatusListener) = Unit
    }

    @Before fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun resetDispatcher() = Dispatchers.resetMain()

    @Test
    fun policyIsFetchedOnSignInAndAFailedFetchGivesNull() = runBlocking {
        val loader = MyDevicesInfoLoader(api, auth, AppCoroutineScope())
        loader.initialize()
        // Initializing while signed out must not call the api.
        assertEquals(0, api.calls)

        auth.events.value = AuthStatus.Authorized
        // The single Authorized emission leads to exactly one call.
        assertEquals(1, api.calls)

        api.fails = true
        // The exception from the api is not rethrown; fetchDevices returns null instead.
        assertNull(loader.fetchDevices())
        api.fails = false
        // Once the api works again, the next call succeeds, so a failure does not stop later
        // fetches.
        assertEquals(policy, loader.fetchDevices())
    }
}

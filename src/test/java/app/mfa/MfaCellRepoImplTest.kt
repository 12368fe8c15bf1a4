/*
 * Checks the opt-in state that MfaCellRepoImpl keeps. isOptedIn throws until a value is known, and
 * invalidate does not fetch while the auth source reports Unauthorized. setOptInMfa keeps the
 * requested value only when the api's answer carries accept as true. The fake api counts fetches
 * and returns the accept flag that the test flips between calls. Main is an unconfined test
 * dispatcher during each test, so work started on Main runs at once.
 */
package app.mfa

import androidx.lifecycle.MutableLiveData
import app.auth.model.OptInMfaResponse
import app.config3.AppCoroutineScope
import app.config4.OptInMfaApi
import auth.AuthStatusSource
import auth.AuthStatusSource.AuthStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MfaCellRepoImplTest {

    private val api = object : OptInMfaApi {
        var accept = false
        var fetches = 0
        override suspend fun fetchMfaState(): Boolean { fetches++; return true }
        // accept is passed as the response's first value; the test reads false as a refused
        // change.
        override suspend fun setOptInMfa(optIn: Boolean) = OptInMfaResponse(accept, null)
    }
    /**
     * Both the LiveData and the flow start at the given status and never change during the test.
     */
    private fun auth(status: AuthStatus) = object : AuthStatusSource {
        override val status = MutableLiveData<AuthStatus?>(status)
        override val events = MutableStateFlow(status)
        override fun addListener(listener: AuthStatusSource.AuthStatusListener) = Unit
        override fun removeListener(listener: AuthStatusSource.AuthStatusListener) = Unit
    }

    @Before fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun resetDispatcher() = Dispatchers.resetMain()

    @Test
    fun optInIsUnknownUntilSetOrFetchedAndOnlyAcceptedChangesAreKept() = runBlocking {
        val repo = MfaCellRepoImpl(api, MfaEnabledHolder(), AppCoroutineScope(), auth(AuthStatus.Unauthorized))
        // Before any value is known, isOptedIn throws IllegalStateException instead of returning a
        // default.
        assertTrue(runCatching { repo.isOptedIn() }.exceptionOrNull() is IllegalStateException)

        repo.invalidate(force = true)
        // Even with force, invalidate makes no fetch for an unauthorized user.
        assertEquals(0, api.fetches)

        repo.setOptInMfa(false)
        // A refused change leaves the state unknown, so isOptedIn still throws.
        assertTrue(runCatching { repo.isOptedIn() }.isFailure)
        api.accept = true
        repo.setOptInMfa(false)
        // Once the change is accepted, the requested false is kept.
        assertFalse(repo.isOptedIn())
    }
}

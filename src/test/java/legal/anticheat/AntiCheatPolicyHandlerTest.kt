/*
 * Checks what the anti-cheat handler expects for two user types. For the UK type, the check is
 * needed only for a signed-in user whose country code is gb, in either letter case. For the today
 * type, the check is needed until a consent time is stored, and never for a null type. Each
 * handler() call builds fresh fakes and returns the preferences object that the today checker
 * reads, so the test can write consent into it.
 */
package legal.anticheat

import app.refresh.AntiCheatUserType
import auth.token.TokenSource
import com.pelnenix.auth.api.UserService
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AntiCheatPolicyHandlerTest {

    /**
     * The proxy answers isLoggedIn with loggedIn and returns null for every other UserService
     * method, so the UK checker gets a usable answer only from isLoggedIn.
     */
    private fun user(loggedIn: Boolean) = Proxy.newProxyInstance(
        UserService::class.java.classLoader, arrayOf(UserService::class.java)
    ) { _, method, _ -> if (method.name == "isLoggedIn") loggedIn else null } as UserService

    /**
     * One string serves as both the fetched token and the country code, so a single argument
     * drives the UK check.
     */
    private fun country(code: String) = object : TokenSource {
        override suspend fun fetchToken(forceRefresh: Boolean) = code
        override fun getCountryCode() = code
    }

    private fun handler(loggedIn: Boolean, code: String): Pair<AntiCheatPolicyHandler, AntiCheatPreferences> {
        val preferences = AntiCheatPreferences(RuntimeEnvironment.getApplication())
        val uk = AntiCheatPolicyChecker.UkPolicyChecker(country(code), user(loggedIn))
        return AntiCheatPolicyHandler(uk, AntiCheatPolicyChecker.TodayPolicyChecker(preferences)) to preferences
    }

    @Test
    fun ukCheckOnlyForSignedInUsersInGbAndTodayCheckOnlyUntilConsentIsGivenToday() = runBlocking {
        assertEquals(true, handler(loggedIn = true, code = "gb").first.checkPolicy(AntiCheatUserType.UK_USER))
        assertEquals(true, handler(loggedIn = true, code = "GB").first.checkPolicy(AntiCheatUserType.UK_USER))
        assertEquals(false, handler(loggedIn = true, code = "us").first.checkPolicy(AntiCheatUserType.UK_USER))
        assertEquals(false, handler(loggedIn = false, code = "gb").first.checkPolicy(AntiCheatUserType.UK_USER))

        val (today, preferences) = handler(loggedIn = true, code = "gb")
        assertEquals(true, today.checkPolicy(AntiCheatUserType.TODAY))
        // commit() writes synchronously, so the very next checkPolicy call already sees a consent
        // stored at the current time.
        preferences.preferences.edit().putLong(KEY_ANTI_CHEAT_LAST_CONSENT, System.currentTimeMillis()).commit()
        assertEquals(false, today.checkPolicy(AntiCheatUserType.TODAY))
        assertEquals(false, today.checkPolicy(null))
    }
}

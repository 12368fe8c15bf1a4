package legal.anticheat

import app.refresh.AntiCheatUserType
import auth.token.TokenSource
import com.pelnenix.auth.api.UserService
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class defines an abstract way of storing and checking values for specific anti-cheat policies.
 *
 * Each policy to be applied has it's corresponding value of [AntiCheatUserType] passed in the
 * constructor and is used to determine the correct checker to be used
 *
 * [isCheckRequired] should be implemented by each policy definition to determine if the condition for
 * triggering the check is true
 *
 * @property policy [AntiCheatUserType]
 */
abstract class AntiCheatPolicyChecker(val policy: AntiCheatUserType) {

    abstract suspend fun isCheckRequired(): Boolean

    @Singleton
    class TodayPolicyChecker @Inject constructor(
        private val preferences: AntiCheatPreferences
    ) : AntiCheatPolicyChecker(AntiCheatUserType.TODAY) {

        override suspend fun isCheckRequired(): Boolean {
            // The code is responsible just for showings prompt once a day
            val date = preferences.preferences.getLong(KEY_ANTI_CHEAT_LAST_CONSENT, 0L)
            // Today's year and day are read before timeInMillis overwrites this same Calendar.
            // Both use the default time zone, so consent at 23:50 makes the check required again
            // after local midnight. With no stored timestamp, 0L gives a 1970 date and the check
            // is required.
            return with(Calendar.getInstance()) {
                val year = get(Calendar.YEAR)
                val day = get(Calendar.DAY_OF_YEAR)
                timeInMillis = date
                year != get(Calendar.YEAR) || day != get(Calendar.DAY_OF_YEAR)
            }
        }
    }

    @Singleton
    class UkPolicyChecker @Inject constructor(
        private val geolocationService: TokenSource,
        private val userService: UserService
    ) : AntiCheatPolicyChecker(AntiCheatUserType.UK_USER) {

        /**
         * The token is only fetched when the user is logged in, since && short-circuits.
         */
        override suspend fun isCheckRequired(): Boolean =
            (userService.isLoggedIn() && geolocationService.fetchToken(false).equals("gb", ignoreCase = true))

    }
}

package legal.anticheat

import app.refresh.AntiCheatUserType
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * This class defines a method of looking up, in a list of policy checkers, the one for a given policy and
 * verifying if it requires the user to acknowledge the anti-cheat policy
 *
 * Each policy should be listed in the [policyCheckers] set using a subclass of [AntiCheatPolicyChecker] named
 * with the condition being checked, for example `AntiCheatPolicyChecker.UkPolicyChecker` for checking if the user
 * is currently in the UK
 *
 * @property policyCheckers Set of all policies to be checked, by default contains UK and Today
 *
 * @param ukChecker - Dagger binding for policy checker for UK anti cheat law
 * @param todayChecker - Dagger binding for policy checker to run at most once per day
 */
@Singleton
class AntiCheatPolicyHandler @Inject constructor(
    ukChecker: AntiCheatPolicyChecker.UkPolicyChecker,
    todayChecker: AntiCheatPolicyChecker.TodayPolicyChecker,
) {

    /**
     * Lookup takes the first checker whose policy matches, in the order listed here.
     */
    private val policyCheckers: Set<AntiCheatPolicyChecker> = setOf(ukChecker, todayChecker,)
    suspend fun checkPolicy(policy: AntiCheatUserType?): Boolean {
        val result = policyCheckers.find { it.policy == policy }
        if (result != null) {
            return result.isCheckRequired()
        } else {
            // An unknown policy is logged and reported as not requiring a check.
            val logger = timber.log.Timber.Forest
            logger.tag("legal.uk_law")
            logger.e("Tried to check policy [$policy] but couldn't find a handler")
        }

        return false
    }
}

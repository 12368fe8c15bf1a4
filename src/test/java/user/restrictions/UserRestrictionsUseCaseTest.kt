/*
 * Checks how UserRestrictionsUseCase combines subscription state, the chat feature config and an
 * anti-cheat Refresher into UserRestrictions. The fakes fix the subscribed answer and the refresh
 * result. The anti-cheat fake records every refresh call, so the test can see whether the check
 * ran and with which user types.
 */
package user.restrictions

import access.state.AccessDataSource
import app.refresh.AntiCheatUserType
import app.refresh.Refresher
import app.subscription.model.LatestSubscriptions
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserRestrictionsUseCaseTest {

    /**
     * Every subscription answer here is the same flag, and no auth state is ever available.
     */
    private class Access(private val subscribed: Boolean) : AccessDataSource {
        override val flow = MutableStateFlow(subscribed)
        override fun getAuthState(): LatestSubscriptions? = null
        override fun isAuthenticated() = subscribed
        override suspend fun fetchCached() = subscribed
        override suspend fun fetchAuthState(): LatestSubscriptions? = null
        override val config: suspend () -> Boolean = { true }
    }

    private class AntiCheat(private val applies: Boolean) : Refresher {
        val asked = mutableListOf<List<AntiCheatUserType?>>()
        override suspend fun refresh(vararg items: AntiCheatUserType?): Boolean {
            asked += items.toList()
            return applies
        }
        override fun invalidate() = Unit
        override fun reset() = Unit
    }

    @Test
    fun ukAntiCheatAppliesOnlyWhenEnabledAndTheCheckSaysSo() = runBlocking {
        val on = AntiCheat(applies = true)
        // Enabled and applying: there is one refresh call, with UK_USER and TODAY, and isSub
        // follows the subscribed flag.
        val restricted = UserRestrictionsUseCase(Access(true), on, ChatFeatureConfig(answerUkAntiCheatEnabled = true)).get()
        assertEquals(UserRestrictions(isSub = true, restrictions = listOf(Restriction.UKAntiCheat)), restricted)
        assertEquals(listOf(listOf(AntiCheatUserType.UK_USER, AntiCheatUserType.TODAY)), on.asked)

        val notApplying = UserRestrictionsUseCase(Access(false), AntiCheat(applies = false), ChatFeatureConfig(answerUkAntiCheatEnabled = true)).get()
        assertEquals(UserRestrictions(isSub = false, restrictions = emptyList()), notApplying)

        val off = AntiCheat(applies = true)
        // With the config switch off, refresh is never called, even though this fake would have
        // applied.
        val disabled = UserRestrictionsUseCase(Access(false), off, ChatFeatureConfig(answerUkAntiCheatEnabled = false)).get()
        assertTrue(disabled.restrictions.isEmpty())
        assertTrue(off.asked.isEmpty())
    }
}

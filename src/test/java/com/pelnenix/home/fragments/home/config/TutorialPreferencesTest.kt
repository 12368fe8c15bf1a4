/*
 * Checks how TutorialPreferences chooses between the chat onboarding tooltip and the
 * non-subscriber tooltip. The tutorials helper builds it on a real SharedPreferences file, with
 * reflection proxies for the collaborators. Only the chat screen state changes between the two
 * cases. One test also marks the chat tooltip as seen and reads it again on the same instance.
 */
package com.pelnenix.home.fragments.home.config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import chat.core.ChatScreenState
import configapi.ConfigSource
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.bottomsheet.MtcInputPreferences

@RunWith(RobolectricTestRunner::class)
class TutorialPreferencesTest {

    /** An interface whose named methods answer the given values; the others answer false. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap().getOrElse(method.name) { if (method.returnType == Boolean::class.java) false else null }
        } as T

    /**
     * Each call builds a new instance, but all of them share the tutorial-test preferences file.
     * The type of each bare fake call is inferred from the TutorialPreferences constructor
     * parameter it fills.
     */
    private fun tutorials(chatEnabled: Boolean): TutorialPreferences {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = context.getSharedPreferences("tutorial-test", Context.MODE_PRIVATE)
        // Both chat answers follow the flag, so with chat on, other tutorials are also reported as
        // suppressed.
        val chat = fake<ChatScreenState>("isChatEnabled" to chatEnabled, "shouldSuppressTutorials" to chatEnabled)
        // The same config object is returned by both get and fetch below, so cached and fetched
        // values never differ.
        val config = WalkthroughConfig(true, true, true)
        return TutorialPreferences(
            context, fake("isAuthenticated" to false), fake(), fake("isProduction" to true), prefs, chat,
            MtcInputPreferences(prefs, chat),
            object : ConfigSource<WalkthroughConfig> {
                override fun get() = config
                override suspend fun fetch() = config
            },
        )
    }

    @Test
    fun chatShowsTheMtcTooltipOnceInsteadOfTheNewUserTooltip() {
        val withChat = tutorials(chatEnabled = true)
        // Both tooltips are read before anything is marked seen.
        val before = listOf(withChat.shouldShowMtcOnboardingToolTip(), withChat.shouldShowNonSubscriberTooltip())
        // Records the seen state, which the next shouldShowMtcOnboardingToolTip call on the same
        // instance reads back.
        withChat.setUserHasSeenMtcOnboardingToolTip()

        assertEquals(listOf(true, false), before)
        // After the mark, the chat tooltip no longer shows, so it appears only once.
        assertEquals(false, withChat.shouldShowMtcOnboardingToolTip())
    }

    @Test
    fun withoutChatTheNewUserTooltipShowsAndTheMtcTooltipDoesNot() {
        val noChat = tutorials(chatEnabled = false)

        // With chat off, the choice is reversed: no chat tooltip, and the non-subscriber tooltip
        // shows.
        assertEquals(listOf(false, true), listOf(noChat.shouldShowMtcOnboardingToolTip(), noChat.shouldShowNonSubscriberTooltip()))
    }
}

package com.pelnenix.home.fragments.home.cards.anonymousstate

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.home.HomeActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The card-based home's card for a signed-out user (opened by its newInstance): it offers sign-up and the tools that the
 * configuration lists; a tool for signed-in users (creating flashcards) asks to sign in.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = AnonymousCardFragmentTest.App::class)
class AnonymousCardFragmentTest {

    /** The configuration lists two tools for the signed-out home (the configuration library is made anew to read it). */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            ServiceLocator.sharedComponent = null
            val tools = JSONArray().put(JSONObject().put("type", "CREATE_FLASHCARDS").put("text", "create"))
                .put(JSONObject().put("type", "FIND_FLASHCARDS").put("text", "find"))
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("com_pelnenix_config_data",
                JSONObject().put("signOutHomePageToolsList", JSONObject().put("toolsListEnabled", true).put("toolsList", tools)).toString()).commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun signedOutItOffersSignUpAndTheConfiguredToolsAndCreatingFlashcardsAsksToSignIn() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val card = AnonymousCardFragment.newInstance()
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        ShadowLooper.runUiThreadTasks()
        val shown = shownTexts(card.requireView())
        assertTrue(shown.containsAll(listOf("Sign up", "Already a member?", "Create flashcards", "Find flashcards")))

        // The tools' taps are debounced against the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        val tools = card.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        tools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.runUiThreadTasks()
        assertEquals(AuthenticateActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component?.className)


        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

package com.pelnenix.feature.account.impl.ui.perks.perks_home

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.card
import com.pelnenix.app.shownTexts
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Perks: the signed-in member opens the perks screen (by its own intent: the home's perks card is not built) and activates a partner. */
@RunWith(AndroidJUnit4::class)
class PerksScreenTest {

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** A partner the server doesn't offer refuses the activation (the screen says so); once offered, it activates and shows it. */
    @Test
    fun aRefusedActivationShowsTheErrorAndAnOfferedPartnerActivates() {
        app.server.perks.offered.clear()
        openHome("perks@example.com").apply { pause().stop().destroy() }
        ShadowLooper.idleMainLooper()

        val screen = Robolectric.buildActivity(PerksActivity::class.java, Intent(app, PerksActivity::class.java)).setup()
        val decor = screen.get().window.decorView
        fun tap(text: String) {
            waitFor(20) { card(decor, text) != null }
            card(decor, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        tap(app.getString(R.string.perks_see_partners))
        tap(app.getString(R.string.perks_activate))
        waitFor(20) { app.getString(R.string.perks_activation_error) in shownTexts(decor) }
        // The server's refusal, not a failed call (that one has the call's exception as its cause).
        assertEquals(null, ViewModelProvider(screen.get())[PerksViewModel::class.java].partners.value.error!!.cause)

        app.server.perks.offered += "DOORDASH"
        tap(app.getString(R.string.perks_ok))
        tap(app.getString(R.string.perks_activate))
        waitFor(20) { app.getString(R.string.perks_activated) in shownTexts(decor) }
        assertEquals(setOf("DOORDASH"), app.server.perks.activated["perks@example.com"])

        tap(app.getString(R.string.close))
        waitFor(20) { screen.get().isFinishing }
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

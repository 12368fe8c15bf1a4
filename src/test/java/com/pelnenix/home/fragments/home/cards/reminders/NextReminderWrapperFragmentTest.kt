/*
 * Schedules three deck reminders through the reminders repository, one in the past and two in the
 * future. It then adds the reminder card and checks that the card shows only the soonest future
 * reminder. The reminders are written before the card is added, so they exist when the card loads.
 */
package com.pelnenix.home.fragments.home.cards.reminders

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.reminders.impl.RemindersApiImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import reminders.ReminderRequest
import reminders.ReminderType

/** The card-based home's reminder card (opened by its newInstance): it shows the next of the reminders the user set, not a past one. */
@RunWith(AndroidJUnit4::class)
class NextReminderWrapperFragmentTest {

    @Test
    fun itShowsTheDeckOfTheNextReminderToCome() {
        val home = openHome("reminder@example.com")
        // The repository is built on the test application, so it uses that application's storage.
        val reminders = RemindersApiImpl(ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()).repository()
        // Read once, so all three times are offsets from the same instant.
        val now = System.currentTimeMillis()
        // schedule is a suspend call, so runBlocking completes all three writes before the card is
        // created.
        runBlocking {
            // One minute in the past, so the card must skip it.
            reminders.schedule(ReminderRequest(null, "d1", "Past deck", "Study", "Time to study", now - 60_000, "pelnenix://deck/d1", ReminderType.Deck))
            // Two hours ahead, and scheduled before the one-hour reminder, so insertion order
            // would pick the wrong one.
            reminders.schedule(ReminderRequest(null, "d3", "Later deck", "Study", "Time to study", now + 7_200_000, "pelnenix://deck/d3", ReminderType.Deck))
            // One hour ahead (3,600,000 ms): the earliest reminder still to come, so the card must
            // choose by time.
            reminders.schedule(ReminderRequest(null, "d2", "Biology deck", "Study", "Time to study", now + 3_600_000, "pelnenix://deck/d2", ReminderType.Deck))
        }

        val card = NextReminderWrapperFragment.newInstance()
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        waitFor { shownTexts(card.requireView()).contains("Biology deck") }
        val shown = shownTexts(card.requireView())
        // Neither the past reminder nor the later future reminder may appear next to the chosen
        // one.
        assertFalse(shown.contains("Past deck") || shown.contains("Later deck"))

        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

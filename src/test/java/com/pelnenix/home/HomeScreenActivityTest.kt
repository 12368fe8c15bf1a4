package com.pelnenix.home

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.home.adapters.HomeTbsRecyclerViewAdapter
import com.pelnenix.home.home_cards.OnTbsListClickListener
import com.pelnenix.sdk.inapppurchase.events.SubscriptionResult
import com.pelnenix.services.RecentBooksService.RecentBook
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import server.Textbooks

/**
 * The older home on its own intent (no built screen opens it): a signed-in user's cards, filled from what the replacement
 * server holds, and the recent textbooks' list that its textbooks card shows.
 */
@RunWith(AndroidJUnit4::class)
class HomeScreenActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Test
    fun signedInTheTextbooksCardListsTheRecentTextbookThatTheServerHoldsAboveTheQuestionsCard() {
        app.server.accounts.register("oldhome@example.com", "secret123")
        val auth = signIn("oldhome@example.com", "secret123")
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        app.server.solutions.books["9780131103627"] = Textbooks.Book("9780131103627", "Calculus", 3, listOf("A. Author"), emptyList())
        app.server.solutions.viewed["oldhome@example.com"] = mutableListOf("9780131103627" to "p-3")

        val home = Robolectric.buildActivity(HomeScreenActivity::class.java, Intent(app, HomeScreenActivity::class.java)).setup()
        val cards = home.get().findViewById<View>(R.id.home_main_container)
        // The textbook's title shows with its edition.
        waitFor(20) { "Calculus (3rd)" in shownTexts(cards) }
        val texts = shownTexts(cards)
        // Not a subscriber: the questions card asks for a membership.
        assertTrue(texts.indexOf("Calculus (3rd)") < texts.indexOf(app.getString(R.string.home_qna_nonmember_nodata)))
        // Nor does the bookmarks card show: it is a subscriber's.
        assertFalse(texts.any { it.startsWith("My bookmarks") })

        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        // The test run's server is shared: the book and the view go again.
        app.server.solutions.books.remove("9780131103627")
        app.server.solutions.viewed.remove("oldhome@example.com")
    }

    /** A purchase's end, on the event bus as PurchaseService posts it, reaches the shown home: its questions card becomes a member's. */
    @Test
    fun aCompletedPurchaseTurnsTheQuestionsCardIntoAMembersOne() {
        app.server.accounts.register("oldhome-buyer@example.com", "secret123")
        val auth = signIn("oldhome-buyer@example.com", "secret123")
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java, Intent(app, HomeScreenActivity::class.java)).setup()
        val cards = home.get().findViewById<View>(R.id.home_main_container)
        waitFor(20) { app.getString(R.string.home_qna_nonmember_nodata) in shownTexts(cards) }

        // The purchase completes: the server holds the subscription, which the app reads again before it posts the result.
        app.server.subscribers += "oldhome-buyer@example.com"
        home.get().subscriptionManager.refresh()
        waitFor { home.get().subscriptionManager.isSubscriber() }
        EventBus.getDefault().post(SubscriptionResult(true))
        waitFor(20) { app.getString(R.string.home_qna_no_data) in shownTexts(cards) }

        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        app.server.subscribers -= "oldhome-buyer@example.com"
    }

    @Test
    fun theRecentTextbooksListShowsTenBooksAtMostAndItsFooterLeadsToTheSearch() {
        val books = (1..12).map { RecentBook("97800000000$it", null, null, "Book $it", arrayOf("A. Author"), null, 2, it.toLong()) }
        val taps = mutableListOf<String>()
        val adapter = HomeTbsRecyclerViewAdapter(books)
        adapter.setItemClickListener(object : OnTbsListClickListener {
            override fun onItemClicked(item: RecentBook) { taps += item.getIsbn() }
            override fun onFooterClicked() { taps += "footer" }
        })
        assertEquals(11, adapter.itemCount)

        val parent = FrameLayout(app)
        fun bind(position: Int): RecyclerView.ViewHolder =
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        bind(9).itemView.performClick()
        bind(10).itemView.performClick()
        assertEquals(listOf("9780000000010", "footer"), taps)
    }
}

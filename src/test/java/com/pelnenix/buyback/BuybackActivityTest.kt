/*
 * Runs BuybackActivity end to end for a signed-in user against the test server's buyback offers.
 * One test walks through the states in order. It starts at the empty state, then a refused ISBN is
 * reported in the message view. An accepted ISBN then shows as a one-item quote list with its
 * price and total. Last comes the e-mail request, whose confirmation dialog's positive button
 * finishes the screen.
 */
package com.pelnenix.buyback

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.buyback.ui.BuybackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.Buyback

/** The textbook buyback, on its own intent: a book's quote from the server, and the quotes sent by e-mail. */
@RunWith(AndroidJUnit4::class)
class BuybackActivityTest {

    @Test
    fun looksUpABookShowsItsQuoteAndEmailsTheQuotes() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // The offer's price of 12.5 is shown with a dollar sign and two decimals, so both the row
        // and the total read $12.50.
        app.server.buyback.offers += Buyback.Offer("9780000000017", "0000000011", "Organic Chemistry", "A. Author", 12.5)
        app.server.accounts.register("seller@example.com", "secret123")
        val auth = signIn("seller@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()

        val controller = Robolectric.buildActivity(BuybackActivity::class.java,
            Intent(app, BuybackActivity::class.java).putExtra("buyback.source", "test")).setup()
        val activity = controller.get()
        waitFor { activity.findViewById<View>(R.id.buyback_empty_state).isShown }

        // A book the buyback doesn't take is refused; one it takes comes with its price.
        activity.findViewById<View>(R.id.btn_search).performClick()
        val isbn = activity.findViewById<EditText>(R.id.search_edittext)
        // The server has no offer for this ISBN, so the screen shows buyback_lookup_error
        // formatted with it.
        isbn.setText("9781111111111")
        activity.findViewById<View>(R.id.search_btn_post).performClick()
        val message = activity.findViewById<TextView>(R.id.buyback_message)
        waitFor { message.isShown }
        assertEquals(activity.getString(R.string.buyback_lookup_error, "9781111111111"), message.text.toString())
        // The same search field is reused for the second lookup.
        isbn.setText("9780000000017")
        activity.findViewById<View>(R.id.search_btn_post).performClick()
        val quotes = activity.findViewById<RecyclerView>(R.id.quotes_list)
        waitFor { quotes.adapter!!.itemCount == 1 && activity.findViewById<View>(R.id.buyback_quotes_view).isShown }
        // Measuring and laying out the list by hand makes its first row exist as a child before
        // the row is read.
        quotes.measure(0, 0); quotes.layout(0, 0, 1000, 1000)
        assertEquals("Organic Chemistry", quotes.getChildAt(0).findViewById<TextView>(R.id.buyback_quote_title).text.toString())
        assertEquals("$12.50", quotes.getChildAt(0).findViewById<TextView>(R.id.buyback_quote_price).text.toString())
        assertEquals(activity.getString(R.string.buyback_total, "$12.50"), activity.findViewById<TextView>(R.id.buyback_total).text.toString())

        // E-mailed to the signed-in user: the server is asked to send the quote's ISBN, and the screen says where it went.
        activity.findViewById<View>(R.id.btn_email_quotes).performClick()
        // The test waits for both the server's record of the notification and the confirmation
        // dialog on screen.
        waitFor { app.server.buyback.notifications.isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        val sent = app.server.buyback.notifications.single()
        assertEquals("seller@example.com", sent.contact)
        // Only one book was quoted, so BB_isbnList holds just its ISBN.
        assertEquals("9780000000017", sent.variables["BB_isbnList"])
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The dialog's positive button closes the buyback screen.
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

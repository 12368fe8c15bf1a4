package com.pelnenix.ereader

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.tbs.screens.chapters.ChaptersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.EBooks
import server.Textbooks

/**
 * The e-reader (EReaderActivity), opened by its own intent: EReaderUtil's book extra, or a link. The reader's web page does
 * not run under Robolectric: [page] plays its side, the events that it signals by loading `cheggapp://` addresses.
 */
@RunWith(AndroidJUnit4::class)
class EReaderActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
    private var controller: ActivityController<EReaderActivity>? = null

    private fun open(intent: Intent): EReaderActivity =
        Robolectric.buildActivity(EReaderActivity::class.java, intent).setup().also { controller = it }.get()

    private fun bookIntent(json: String) = Intent(app, EReaderActivity::class.java).putExtra("book_data", json)

    private val EReaderActivity.webView get() = findViewById<WebView>(R.id.wv_ereader)
    private val EReaderActivity.loading get() = findViewById<View>(R.id.ll_ereader_loading)
    private val EReaderActivity.loadedId get() = shadowOf(webView).lastLoadedUrl?.let { Uri.parse(it).getQueryParameter("id") }
    private val EReaderActivity.toolbarTexts get() = shownTexts(findViewById(R.id.ereader_tooblar))

    /** The page signals an event: it loads an address that holds it. */
    private fun EReaderActivity.page(url: String) {
        shadowOf(webView).webViewClient.onLoadResource(webView, url)
        ShadowLooper.idleMainLooper()
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aSignedOutReaderSignsInAndShowsTheAccountsEBook() {
        app.server.accounts.register("reader@example.com", "secret123")
        app.server.eBooks.books["reader@example.com"] = listOf(EBooks.EBook("9780000000031", "Calculus", "AC-31"))
        val reader = open(bookIntent("""{"isbn13":"9780000000031","title":"Calculus"}"""))

        // Signed out, a book that is no preview asks for the sign-in first, with the e-reader as its source.
        val signInIntent = shadowOf(reader).nextStartedActivity
        assertEquals(AuthenticateActivity::class.java.name, signInIntent.component!!.className)
        assertEquals("Ereader", signInIntent.getStringExtra("analytics_source"))
        assertTrue(reader.loading.isShown)
        assertNull(reader.loadedId)

        // Signed in: the account's e-books come from the server, and the page opens with the book's access code.
        val auth = signIn("reader@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()
        waitFor { reader.loadedId != null }
        assertEquals("AC-31", reader.loadedId)
        assertFalse(reader.webView.isShown)

        // The page shows in place of the spinner, and without the toolbar, once it says the reader is ready and the book loaded.
        reader.page("cheggapp://appInitiated")
        assertFalse(reader.webView.isShown)
        reader.page("cheggapp://loaded")
        assertTrue(reader.webView.isShown)
        assertFalse(reader.loading.isShown)
        assertFalse(reader.supportActionBar!!.isShowing)
    }

    @Test
    fun aLinksPreviewReadsThePagesEventsFromTheAddressesItLoads() {
        app.server.solutions.books["9780000000048"] = Textbooks.Book("9780000000048", "Physics", 2, listOf("A. Author"), emptyList())
        val reader = open(Intent(app, EReaderActivity::class.java)
            .setData(Uri.parse("pelnenix://ereader/view?isbn13=9780000000048&preview=TRUE")))
        // A preview opens signed out; the reader knows it by its ISBN-13.
        assertEquals("PR_9780000000048", reader.loadedId)

        // An address of the page that names the scheme but no event changes nothing.
        reader.page("http://live.reader.example/reader/cheggapp.js")
        assertTrue(reader.loading.isShown)
        assertNull(shadowOf(reader).peekNextStartedActivity())

        // An event inside an encoded address is read once decoded: openTBS opens the textbook's solutions by the ISBN that
        // it names (followed by another parameter here).
        reader.page("http://live.reader.example/x?cb=cheggapp%3A%2F%2FopenTBS%3Fisbn%3D9780000000048%26from%3Dreader")
        waitFor { shadowOf(reader).peekNextStartedActivity() != null }
        val solutions = shadowOf(reader).nextStartedActivity
        assertEquals(ChaptersActivity::class.java.name, solutions.component!!.className)
        assertEquals("9780000000048", solutions.getStringExtra("isbn13"))
        assertEquals("Ereader", solutions.getStringExtra("analytics_source"))

        // The page's library button leaves the reader (opened from a link, it just closes).
        reader.page("cheggapp://library")
        assertTrue(reader.isFinishing)
    }

    @Test
    fun failuresShowTheErrorOrTheNetworkError() {
        val reader = open(bookIntent("""{"isbn13":"9780000000055","accessCode":"AC-55","preview":true}"""))
        assertEquals("PR_9780000000055", reader.loadedId)
        val client = shadowOf(reader.webView).webViewClient

        // The page's first failed sign-in is let pass; a failed host lookup shows the network error.
        reader.page("cheggapp://loginFailed")
        assertEquals(listOf(reader.getString(R.string.loading)), reader.toolbarTexts)
        client.onReceivedError(reader.webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", "http://live.reader.example/")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(reader.getString(R.string.error_network)), reader.toolbarTexts)
        assertTrue(shownTexts(reader.loading).contains(reader.getString(R.string.error_lost_connection_row1)))

        // The page's second failed sign-in shows the error.
        reader.page("cheggapp://loginFailed")
        assertEquals(listOf(reader.getString(R.string.error)), reader.toolbarTexts)
        assertTrue(shownTexts(reader.loading).contains(reader.getString(R.string.general_error_first_line)))

        // A failed connection is a network error, a timed-out load is not.
        client.onReceivedError(reader.webView, WebViewClient.ERROR_CONNECT, "refused", "http://live.reader.example/")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(reader.getString(R.string.error_network)), reader.toolbarTexts)
        client.onReceivedError(reader.webView, WebViewClient.ERROR_TIMEOUT, "timeout", "http://live.reader.example/")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(reader.getString(R.string.error)), reader.toolbarTexts)
        assertFalse(reader.webView.isShown)
    }
}

/*
 * Opens HelpActivity and waits for its FAQ list, which falls back to the copy bundled with the
 * app. It then taps the third entry and checks the FAQAnswerFragment that replaces the container.
 * Both tests follow the same path, and the second checks the html loaded into the answer's
 * WebView.
 */
package com.pelnenix.activities

import android.content.Intent
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The help screen, opened as the More menu's help item (MoreRouteHandler) opens it. */
@RunWith(AndroidJUnit4::class)
class HelpScreenTest {

    /** With no FAQ address configured the download fails and the FAQ bundled with the app is listed; a question opens its answer. */
    @Test
    fun theBundledFaqIsListedAndAQuestionOpensItsAnswer() {
        // setup runs the activity through create, start and resume before the list is read.
        val help = Robolectric.buildActivity(HelpActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), HelpActivity::class.java)).setup()
        val list = { help.get().findViewById<ListView>(R.id.faqListView) }
        // The adapter is set once the FAQ is loaded, so its presence is the signal that loading
        // has finished.
        waitFor { list()?.adapter != null }
        assertTrue(shownTexts(help.get().window.decorView).contains("How do I ask a question?"))

        list().performItemClick(list().getChildAt(2), 2, 2)
        // The answer fragment replaces the list in the container, and this happens after the
        // click, so the test polls for it.
        waitFor { help.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is FAQAnswerFragment }
        val answer = help.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as FAQAnswerFragment
        assertEquals("How do I ask a question?", answer.questionTextView.text.toString())
        // Reads the html last given to the WebView through loadDataWithBaseURL and looks for a
        // phrase from the answer.
        assertTrue(shadowOf(answer.answerWebView).lastLoadDataWithBaseURL.data.contains("snap a photo of it"))
        help.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The answer page is one html document: the answer sits in the template's body once. */
    @Test
    fun theAnswerPageIsOneDocument() {
        val help = Robolectric.buildActivity(HelpActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), HelpActivity::class.java)).setup()
        val list = { help.get().findViewById<ListView>(R.id.faqListView) }
        waitFor { list()?.adapter != null }
        list().performItemClick(list().getChildAt(2), 2, 2)
        waitFor { help.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is FAQAnswerFragment }
        val answer = help.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as FAQAnswerFragment
        val page = shadowOf(answer.answerWebView).lastLoadDataWithBaseURL.data
        // split yields one more piece than there are "<html>" tags. One tag gives 2 pieces, so a
        // count of 1; a template wrapped twice would give 2.
        assertEquals(1, page.split("<html>").size - 1)
        help.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

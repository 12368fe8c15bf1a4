/*
 * Launches AntiCheatMoreInfoActivity with an info URL as the intent data. Through the web view's
 * shadow, it checks the URL loaded, the action bar title, and how back presses walk the web view's
 * history before the activity finishes.
 */
package com.pelnenix.contentaccess.impl.accountsharing.anticheat

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.contentaccess.impl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The anti-cheat "why am I seeing this" page, opened by its own intent with the info address as its data. */
@RunWith(AndroidJUnit4::class)
class AntiCheatMoreInfoActivityTest {

    @Test
    fun showsTheInfoPageUnderItsTitleAndBackWalksThePageHistory() {
        val app = ApplicationProvider.getApplicationContext<PelnenixStudyApp>()
        val intent = Intent(app, AntiCheatMoreInfoActivity::class.java).setData(Uri.parse("http://localhost/honor-code/"))
        val page = Robolectric.buildActivity(AntiCheatMoreInfoActivity::class.java, intent).setup().get()

        // The shadow records loaded URLs and lets the test push history entries, since no real
        // navigation happens.
        val web = shadowOf(page.pelnenixBrowserWV)
        assertEquals("http://localhost/honor-code/", web.lastLoadedUrl)
        assertEquals(app.getString(R.string.cac_anticheat_more_info_title), page.supportActionBar?.title)

        // After two entries the FAQ page is current, with the start page one step back.
        web.pushEntryToHistory("http://localhost/honor-code/")
        web.pushEntryToHistory("http://localhost/honor-code/faq/")
        // The first back press moves the web view back a page instead of closing the activity.
        page.onBackPressed()
        assertEquals("http://localhost/honor-code/", page.pelnenixBrowserWV.url)
        assertFalse(page.isFinishing)
        // With no page history left, back finishes the activity.
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}

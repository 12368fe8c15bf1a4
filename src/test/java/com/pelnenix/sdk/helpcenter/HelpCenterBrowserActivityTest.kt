/*
 * Opens HelpCenterBrowserActivity on a localhost help address and checks that the screen shares
 * the app's foundation config and loads the intent's data URL with DOM storage on and the
 * help-center title. It then checks that back steps through the web view's history before it
 * finishes the screen, read through Robolectric's WebView shadow.
 */
package com.pelnenix.sdk.helpcenter

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.PelnenixStudyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The help-center web page, opened by its own intent with the page's address as its data. */
@RunWith(AndroidJUnit4::class)
class HelpCenterBrowserActivityTest {

    @Test
    fun opensTheHelpPageWithDomStorageAndBackGoesThroughThePageHistory() {
        val app = ApplicationProvider.getApplicationContext<PelnenixStudyApp>()
        val intent = Intent(app, HelpCenterBrowserActivity::class.java).setData(Uri.parse("http://localhost/help/"))
        val page = Robolectric.buildActivity(HelpCenterBrowserActivity::class.java, intent).setup().get()

        assertSame(app.foundationConfig, page.foundationConfiguration)
        val web = shadowOf(page.pelnenixBrowserWV)
        assertEquals("http://localhost/help/", web.lastLoadedUrl)
        assertTrue(page.pelnenixBrowserWV.settings.domStorageEnabled)
        assertEquals(app.getString(com.pelnenix.sdk.impl.R.string.help_center_title), page.supportActionBar?.title)

        // The page's own navigation, as the web view records it.
        web.pushEntryToHistory("http://localhost/help/")
        web.pushEntryToHistory("http://localhost/help/article/")
        // The shadow's history now has two entries, so this press should call goBack once and land
        // the web view on the help root without finishing the activity.
        page.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertEquals("http://localhost/help/", page.pelnenixBrowserWV.url)
        assertFalse(page.isFinishing)
        // The history is down to its first entry, so there is nothing left to go back to and this
        // press finishes the activity.
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}

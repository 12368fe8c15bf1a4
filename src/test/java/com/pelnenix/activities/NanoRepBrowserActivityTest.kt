/*
 * Opens NanoRepBrowserActivity with a page address as its intent data. It checks the injected
 * configuration, the WebView setup and the title, then the back handling over the WebView's
 * history.
 */
package com.pelnenix.activities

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

/** The older generation's support-chat page, opened by its own intent with the page's address as its data. */
@RunWith(AndroidJUnit4::class)
class NanoRepBrowserActivityTest {

    @Test
    fun opensTheSupportChatInjectedThroughTheActivityComponent() {
        val app = ApplicationProvider.getApplicationContext<PelnenixStudyApp>()
        val intent = Intent(app, NanoRepBrowserActivity::class.java).setData(Uri.parse("http://localhost/chat/"))
        val page = Robolectric.buildActivity(NanoRepBrowserActivity::class.java, intent).setup().get()

        // Checks identity, not equality: the page holds the application's own configuration
        // instance.
        assertSame(app.foundationConfig, page.foundationConfiguration)
        val web = shadowOf(page.pelnenixBrowserWV)
        assertEquals("http://localhost/chat/", web.lastLoadedUrl)
        assertTrue(page.pelnenixBrowserWV.settings.domStorageEnabled)
        assertEquals(app.getString(com.pelnenix.qna.R.string.support_chat), page.supportActionBar?.title)

        // With two history entries, the first back press steps back inside the WebView and leaves
        // the activity open. The second finds no earlier page and finishes the activity.
        web.pushEntryToHistory("http://localhost/chat/")
        web.pushEntryToHistory("http://localhost/chat/2/")
        page.onBackPressed()
        assertFalse(page.isFinishing)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}

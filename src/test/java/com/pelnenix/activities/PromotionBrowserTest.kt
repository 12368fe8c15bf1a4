/*
 * Opens PelnenixBrowserActivity and PelnenixBrowserAdActivity with their page addresses as intent
 * data and checks what the loaded WebView does. The promotion test adds a promotion to the test
 * server, calls the page's script bridge, and waits until the promotion reaches the app's
 * shared-preferences cache. The ad test checks that the page opens a link outside the app and that
 * the script's close call finishes the activity.
 */
package com.pelnenix.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Promotions

/** The promotion and ad web pages, opened by their own intents with the page's address as their data. */
@RunWith(AndroidJUnit4::class)
class PromotionBrowserTest {
    /**
     * This is a getter, so each use reads the current application context and its test server.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The promotion page's script asks for the promotions again: they come from the server into the app's cache. */
    @Test
    fun thePromotionPageReloadsThePromotionsFromTheServer() {
        val promotions = app.server.promotions
        // The promotion is added to the shared test server, so the cleanup step below has to
        // remove it again.
        promotions.promotions.add(Promotions.Promotion("promo-1", "Spring offer", "http://localhost/promo/", listOf("headerPromo")))
        // Recording the request count first lets the test check that exactly one new request was
        // made.
        val requestsBefore = promotions.requests
        val intent = Intent(app, PelnenixBrowserActivity::class.java).setData(Uri.parse("http://localhost/promo/"))
        val controller = Robolectric.buildActivity(PelnenixBrowserActivity::class.java, intent).setup()
        val page = controller.get()

        assertSame(app.foundationConfig, page.foundationConfiguration)
        val web = shadowOf(page.pelnenixBrowserWV)
        assertEquals("http://localhost/promo/", web.lastLoadedUrl)
        (web.getJavascriptInterface("AndroidBridgeReloadPromo") as PelnenixBrowserActivity.PromotionBridge).reloadPromotion()

        val cache = app.getSharedPreferences("tbsSharedPreferences", Context.MODE_PRIVATE)
        // The reload is asynchronous, so the test polls the preference key until the cached
        // promotions include "promo-1".
        waitFor { cache.getString("promotionCashe", null)?.contains("promo-1") == true }
        assertEquals(requestsBefore + 1, promotions.requests)
        // Clears the promotions so that later tests using the same server start with none.
        promotions.promotions.clear()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The ad page opens a link it navigates to outside the app and closes, as its script's closeBrowser does. */
    @Test
    fun theAdPageOpensItsLinksOutsideAndClosesOnItsScriptsCall() {
        val intent = Intent(app, PelnenixBrowserAdActivity::class.java).setData(Uri.parse("http://localhost/ad/"))
        val controller = Robolectric.buildActivity(PelnenixBrowserAdActivity::class.java, intent).setup()
        val ad = controller.get()
        val web = shadowOf(ad.pelnenixBrowserWV)
        assertEquals("http://localhost/ad/", web.lastLoadedUrl)
        // The activity itself is registered as the script interface named "Android", which is how
        // the page can call closeBrowser.
        assertSame(ad, web.getJavascriptInterface("Android"))

        // true means the WebView does not load the link itself. Instead the activity starts an
        // ACTION_VIEW intent for it and finishes.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(ad.pelnenixBrowserWV, "http://localhost/offer/"))
        val opened = shadowOf(ad).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("http://localhost/offer/"), opened.data)
        assertTrue(ad.isFinishing)

        // A second activity is needed because the first is already finishing.
        val second = Robolectric.buildActivity(PelnenixBrowserAdActivity::class.java, intent).setup()
        second.get().closeBrowser()
        // Runs pending main-looper work before checking that the activity is finishing.
        ShadowLooper.idleMainLooper()
        assertTrue(second.get().isFinishing)
        second.pause().stop().destroy()
        // The result code is read after destroy; closeBrowser left it set to RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(second.get()).resultCode)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

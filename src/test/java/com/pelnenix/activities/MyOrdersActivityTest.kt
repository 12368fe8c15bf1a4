package com.pelnenix.activities

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.mobileapi.PelnenixKermitUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * My orders, on the intent that the older home builds for it (no place of the built program opens it), with the built-in
 * configuration's cancel-subscription banner.
 */
@RunWith(AndroidJUnit4::class)
class MyOrdersActivityTest {

    @Test
    fun showsTheOrdersPageAndWithNoStoreSubscriptionTheFaqBanner() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val intent = Intent(app, MyOrdersActivity::class.java)
            .putExtra("mobile_api_key_options", PelnenixKermitUtils.getNavigateOptionsMyOrders())
        val controller = Robolectric.buildActivity(MyOrdersActivity::class.java, intent).setup()
        val activity = controller.get()
        val web = activity.findViewById<WebView>(R.id.mobile_api_activity_web_view)
        assertEquals("http://localhost/my/account", shadowOf(web).lastLoadedUrl)

        // The page shown: the store holds no subscription of the user's, so the banner points to the FAQ, which opens help.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        val action = activity.findViewById<TextView>(R.id.cancel_banner_action)
        assertEquals(activity.getString(R.string.cancel_banner_faq_action), action.text.toString())
        action.performClick()
        assertEquals(HelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

/*
 * Checks that the onboarding pager offers a page only for products sold in the user's country:
 * with the stored currency code CAD, the two products listing CA appear and the US-only one does
 * not. The test app writes the product list and the currency into preferences before the app
 * starts, so that the configuration library reads them. Back then steps from the second page to
 * the first, and only after that finishes the activity and sets the splash flag.
 */
package com.pelnenix.globalexpansion

import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import app.registry.ServiceLocator
import com.pelnenix.R
import com.pelnenix.activities.BasePelnenixActivity
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.globalexpansion.onboarding.OnBoardingSlidePagerActivity
import com.pelnenix.globalexpansion.preferences.PreferenceHelper
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The older first run's onboarding pager, opened from its own intent (nothing in the built program opens it). */
@RunWith(AndroidJUnit4::class)
@Config(application = OnBoardingSlidePagerActivityTest.App::class)
class OnBoardingSlidePagerActivityTest {

    /** The configuration sells three products, each in its own countries; the user's store is Canadian. */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            // Dropping the shared component makes the app build its configuration library again,
            // so it reads the override written below.
            ServiceLocator.sharedComponent = null
            fun product(id: String, vararg countries: String) = JSONObject().put("id", id).put("supportedCountries", JSONArray(countries.toList()))
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("com_pelnenix_config_data",
                JSONObject().put("products", JSONArray(listOf(product("study_us", "US"), product("study_pack", "CA", "US"),
                    product("study_ca", "CA")))).toString()).commit()
            getSharedPreferences(PreferenceHelper.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(PreferenceHelper.KEY_CURRENCY_CODE, "CAD").commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        // Later tests get an app that builds its own library again.
        ServiceLocator.sharedComponent = null
    }

    /** A page for each product sold in the user's country; back walks the pages, then leaves and asks for the splash. */
    @Test
    fun thePagesAreTheProductsOfTheUsersCountry() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val controller = Robolectric.buildActivity(OnBoardingSlidePagerActivity::class.java,
            OnBoardingSlidePagerActivity.createIntent(app)).setup()
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        ShadowLooper.idleMainLooper()

        // Each page's title text is the product id, so the titles name the products kept:
        // study_us, sold only in US, is left out.
        val titles = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(setOf("study_pack", "study_ca"), titles.toSet())
        assertEquals(2, pager.adapter!!.count)
        pager.currentItem = 1
        ShadowLooper.idleMainLooper()

        // Clearing the flag first means the check after leaving shows that finishing set it.
        BasePelnenixActivity.isSplashScreenNeeded = false
        activity.onBackPressed()
        assertEquals(0, pager.currentItem)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertTrue(BasePelnenixActivity.isSplashScreenNeeded)

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

package com.pelnenix.home.home_cards

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.R
import com.pelnenix.auth.api.UserService
import com.pelnenix.home.adapters.HomeCardAdapter
import com.pelnenix.home.drawer.HomeScreenDrawerTest
import com.pelnenix.services.analytics.HomeScreenAnalytics
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The older home's card of the maker's other apps, in a container as HomeScreenActivity is one (the configuration
 * promotes Math and Books): it lists itself, shows the apps in the configuration's order, and a tap on one that is
 * not installed asks for its store page.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = HomeScreenDrawerTest.App::class)
class HomeCardOtherAppsTest {

    @After
    fun forgetTheConfiguration() {
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun listsThePromotedAppsAndATapAsksForTheStorePage() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Pelnenix)
        val activity = controller.setup().get()
        val cards = mutableListOf<HomeCard>()
        val container = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardContainer::class.java)) { _, method, args ->
            when (method.name) {
                "getContext" -> activity
                "addCard" -> { cards += args[0] as HomeCard; null }
                else -> null
            }
        } as CardContainer
        val guest = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserService::class.java)) { _, _, _ -> false } as UserService

        val card = HomeCardOtherApps(container, guest, HomeScreenAnalytics(null, null))
        assertEquals(listOf<HomeCard>(card), cards)

        // The home's list shows each card's own view.
        val list = RecyclerView(activity)
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        list.adapter = HomeCardAdapter(cards)
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val apps = list.getChildAt(0).findViewById<RecyclerView>(R.id.otherapps_list)
        apps.measure(0, 0); apps.layout(0, 0, 1000, 1000)
        assertEquals(listOf("Math", "Books"), (0 until apps.childCount).map {
            apps.getChildAt(it).findViewById<TextView>(R.id.otherapps_item_title).text.toString()
        })

        // Math is not installed: its store page is asked for, and with no browser on this device the user is told.
        apps.getChildAt(0).performClick()
        assertEquals(null, shadowOf(activity.application).nextStartedActivity)
        assertEquals(activity.getString(R.string.unable_to_open_app), ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Builds a plain AppCompatActivity, puts the older home's layout into it and hands that layout's
 * drawer views to HomeScreenDrawer, together with proxy user and auth services. The App subclass
 * writes an override configuration to shared preferences before the base application starts, and
 * the shared component is cleared both before that and after each test. The drawer's callbacks add
 * labels to one list in the order they are tapped. The test then checks the header's texts, that
 * list and the titles of the promoted apps.
 */
package com.pelnenix.home.drawer

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.google.android.material.navigation.NavigationView
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import java.lang.reflect.Proxy
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The older home's drawer, on the older home's own layout (HomeScreenActivity builds it with its user and sign-out services):
 * a signed-out user's header, the items' callbacks, and the maker's other apps that the configuration promotes.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = HomeScreenDrawerTest.App::class)
class HomeScreenDrawerTest {

    /** The configuration promotes two other apps, the second one listed first. */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            // Cleared before the override is written and before super.onCreate, so no component
            // kept from an earlier test is reused while this configuration is read.
            ServiceLocator.sharedComponent = null
            fun app(id: String, name: String) = JSONObject().put("appId", id).put("appName", name).put("url", "https://example.org/$id")
            // commit() writes synchronously, so the value is stored before super.onCreate runs;
            // the array's order (Math, then Books) is the order the test expects in the menu.
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("com_pelnenix_config_data",
                JSONObject().put("pelnenixOtherApps", JSONArray(listOf(app("com.pelnenix.math", "Math"), app("com.pelnenix.books", "Books"))))
                    .toString()).commit()
            // Called last, once the override configuration is already stored.
            super.onCreate()
        }
    }

    @After
    fun forgetTheConfiguration() {
        // Cleared again so that later tests do not get the component that read this class's
        // configuration.
        ServiceLocator.sharedComponent = null
    }

    /**
     * The test compares this list with an exact list, so any extra, missing or reordered callback
     * fails it.
     */
    private val taps = mutableListOf<String>()

    /**
     * Each callback only records a label. onAbout and onHome are never triggered here, so their
     * labels must not show up in taps.
     */
    private val callbacks = object : DrawerCallbacks {
        override fun onAbout() { taps += "about" }
        override fun onTermsAndConditions() { taps += "terms" }
        override fun onMyOrders() { taps += "orders" }
        override fun onHelp() { taps += "help" }
        override fun onSigninSignout() { taps += "sign in" }
        override fun onHome() { taps += "home" }
    }

    @Test
    fun aGuestSeesTheSignInHeaderAndTheItemsReachTheHome() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before setup(), so the app's theme is already in place when the activity is created.
        controller.get().setTheme(R.style.Theme_Pelnenix)
        val activity = controller.setup().get()
        // Replaces the activity's own content, so every drawer view found below comes from this
        // layout.
        activity.setContentView(R.layout.activity_home_screen_ptr)
        val navigation = activity.findViewById<NavigationView>(R.id.home_drawer_navigation_view)
        // A signed-out user: the drawer asks only whether someone is signed in.
        val guest = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserService::class.java)) { _, method, _ ->
            if (method.name == "isLoggedIn") false else null
        } as UserService
        // Every method of this proxy answers null, so the guest path must get by without anything
        // from the auth services.
        val authServices = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthServices::class.java)) { _, _, _ -> null } as AuthServices

        // The drawer is built only for its effects on the given views; no reference to it is kept.
        HomeScreenDrawer(activity, callbacks, activity.findViewById<DrawerLayout>(R.id.drawer_layout), navigation, guest, authServices)
        // Runs any work the drawer posted to the main looper before the header is read.
        ShadowLooper.idleMainLooper()

        val header = navigation.getHeaderView(0)
        assertEquals(activity.getString(R.string.hello_guest), header.findViewById<TextView>(R.id.drawer_user_full_name).text.toString())
        val signIn = header.findViewById<TextView>(R.id.txt_sign_in_out)
        assertEquals(activity.getString(R.string.main_drawer_sign_in), signIn.text.toString())
        // The four triggers come in this order: sign-in, my orders, help, terms. The list asserted
        // next follows the same order.
        signIn.performClick()
        // With flags 0 the menu dispatches the item just as a tap on it would.
        navigation.menu.performIdentifierAction(R.id.main_drawer_my_orders, 0)
        navigation.menu.performIdentifierAction(R.id.main_drawer_help, 0)
        activity.findViewById<TextView>(R.id.main_drawer_toc).performClick()
        assertEquals(listOf("sign in", "orders", "help", "terms"), taps)
        assertEquals(activity.getString(R.string.main_drawer_privacy_and_terms), activity.findViewById<TextView>(R.id.main_drawer_toc).text.toString())

        // The promoted apps, in the configuration's order, under "Other apps"; neither is installed here.
        val others = navigation.menu.findItem(R.id.main_drawer_other_apps).subMenu!!
        // Reads the sub-menu's titles by index, 0 until size(), which keeps the configuration's
        // order.
        assertEquals(listOf("Math", "Books"), (0 until others.size()).map { others.getItem(it).title.toString() })
    }
}

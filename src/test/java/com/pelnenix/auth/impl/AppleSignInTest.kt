/*
 * Drives Apple sign-in from the welcome card without JavaScript. The nested App points Apple's
 * authorization page at the replacement server. The test follows the started activity into that
 * page and posts the page's hidden form fields to its JavaScript bridge, as the injected
 * interceptor would. It then passes the Apple activity's result back to the sign-in activity,
 * which must finish with the account created on the server.
 */
package com.pelnenix.auth.impl

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.waitFor
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Sign in with Apple from the welcome card, on Apple's sign-in page as the replacement server stands in for it. */
@RunWith(AndroidJUnit4::class)
@Config(application = AppleSignInTest.App::class)
class AppleSignInTest {

    /** Apple's page is the server's stand-in (the configuration library is made anew to read it). */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            // Cleared so that the configuration library is built again and reads the Apple address
            // written next.
            ServiceLocator.sharedComponent = null
            // Written before super.onCreate, which reads this "Foundation" object and adds
            // baseOdinUrl and legalInfoBaseUrl to it; written after, this entry would replace
            // those addresses.
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("Foundation", JSONObject()
                .put("appleAuthConfig", JSONObject().put("authUrl", server.url("appleid") + "auth/authorize")).toString()).commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        // Later tests' apps would otherwise reuse a library that holds this test's Apple address.
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun theWelcomeCardsAppleChoiceSignsInThroughApplesPage() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        app.server.appleId.account = server.AppleId.Account("ann@example.com", "Ann", "Apple")
        val controller = Robolectric.buildActivity(AuthenticateActivity::class.java, AuthenticateActivity.createIntent(
            app, AuthenticateActivity.AuthMode.WELCOME_SOCIAL, "Onboarding")).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        // The clickable view is the button's first child, not the button itself.
        activity.supportFragmentManager.findFragmentByTag("FRONT")!!.requireView()
            .findViewById<ViewGroup>(R.id.btn_continue_apple).getChildAt(0).performClick()

        val started = shadowOf(activity).nextStartedActivityForResult
        val apple = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<android.app.Activity>,
            started.intent).setup()
        ShadowLooper.idleMainLooper()
        val webView = apple.get().findViewById<WebView>(R.id.appleAuthWebView)
        val page = shadowOf(webView).lastLoadedUrl
        assertTrue(page.startsWith(app.server.url("appleid")))

        // The page's part (no JavaScript runs here): it loads, and its form post reaches the injected interceptor's bridge.
        val form = URL(page).readText()
        val fields = JSONObject()
        Regex("""<input type="hidden" name="([^"]*)" value="([^"]*)">""").findAll(form)
            .forEach { fields.put(it.groupValues[1], it.groupValues[2].replace("&quot;", "\"").replace("&amp;", "&")) }
        val bridge = shadowOf(webView).getJavascriptInterface("FormInterceptorInterface")
        bridge.javaClass.getMethod("processFormData", String::class.java).invoke(bridge, fields.toString())
        ShadowLooper.idleMainLooper()
        assertTrue(apple.get().isFinishing)

        // Robolectric delivers no result by itself: the Apple activity's result code and intent
        // are handed to the sign-in activity as the answer to its request.
        shadowOf(activity).receiveResult(started.intent, shadowOf(apple.get()).resultCode, shadowOf(apple.get()).resultIntent)
        waitFor(20) { activity.isFinishing }
        assertTrue(app.server.accounts.has("ann@example.com"))
        assertEquals("ann@example.com", activity.viewModel.getAccountName())
        apple.pause().stop().destroy()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

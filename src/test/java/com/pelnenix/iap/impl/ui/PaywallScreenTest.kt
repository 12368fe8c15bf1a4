/*
 * Drives the paywall from two hosts under Robolectric. The chat screen and the home screen each
 * add a full-screen wrapper fragment to their own child fragment manager, and the paywall fragment
 * sits in that wrapper's paywallContainer. The tests check the chat paywall's title, button and
 * close icon, the signed-in already-a-member dialog, and a purchase started from Continue and
 * cancelled on the store's screen. The test app's server and store objects are seeded first. Each
 * test idles the main looper after a UI step so posted fragment transactions and callbacks run
 * before the next lookup, and it destroys its activities at the end.
 */
package com.pelnenix.iap.impl.ui

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.ProxyBillingActivity
import com.android.vending.billing.InAppBillingService
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.ui.openChat
import android.content.Intent
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.home.HomeActivity
import com.pelnenix.home.fragments.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import server.StudyServer

/** The chat screen's paywall, opened as ChatFragment.startPaywallActivity opens it. */
@RunWith(AndroidJUnit4::class)
class PaywallScreenTest {

    @Test
    fun chatPaywallOpensThePaywallFragmentWithItsTitle() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val controller = openChat()
        val chat = controller.get().supportFragmentManager.findFragmentById(
            com.pelnenix.feature.chat.impl.R.id.container) as ChatFragment

        chat.startPaywallActivity()
        ShadowLooper.idleMainLooper()

        // Matched by simple class name; single fails the test if the chat added no wrapper or more
        // than one.
        val wrapper = chat.childFragmentManager.fragments.single { it.javaClass.simpleName == "IAPPaywallFullscreenWrapper" }
        val paywall: Fragment? = wrapper.childFragmentManager.findFragmentById(com.pelnenix.iap.impl.R.id.paywallContainer)
        assertNotNull(paywall)
        assertEquals("IAPPaywallFragment", paywall!!.javaClass.simpleName)
        val title = paywall.requireView().findViewById<TextView>(com.pelnenix.iap.impl.R.id.title)
        // The expected title comes from the chat's own paywall configuration, so the test follows
        // whichever string resource that configuration names.
        val expected = context.getString(chat.chatPaywallConfig.chatPaywallStrings.mainTitle)
        assertEquals(expected, title.text.toString())
        val buy = paywall.requireView().findViewById<TextView>(com.pelnenix.iap.impl.R.id.continueBtn)
        assertEquals(context.getString(com.pelnenix.iap.impl.R.string.sub_modal_btn_continue), buy.text.toString())
        // Only checks that the close button has some drawable set, not which one.
        assertNotNull(paywall.requireView().findViewById<android.widget.ImageView>(com.pelnenix.iap.impl.R.id.closeBtn).drawable)
        // Pausing, stopping and destroying, then idling, lets the activity and its fragments run
        // their teardown so nothing is left running when the test ends.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The home's Subscribe opens the paywall; a signed-in user's "already a member" says no membership stands under their e-mail. */
    @Test
    fun homePaywallAlreadyMemberNamesTheUsersEmail() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // A registered account is signed in through the sign-in screen; the test treats that
        // screen finishing as the sign-in being done.
        app.server.accounts.register("member@example.com", "secret123")
        val auth = signIn("member@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        // A lambda rather than a value, so the HomeFragment is looked up afresh each time; it
        // exists only once the activity has added it, which the next line waits for.
        val fragment = { home.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single() }
        waitFor { home.get().supportFragmentManager.fragments.any { it is HomeFragment } }

        fragment().showPaywallCallback()
        ShadowLooper.idleMainLooper()
        val wrapper = fragment().childFragmentManager.fragments.single { it.javaClass.simpleName == "IAPPaywallFullscreenWrapper" }
        val paywall = wrapper.childFragmentManager.findFragmentById(com.pelnenix.iap.impl.R.id.paywallContainer)!!
        // The click waits until the button has a listener, since a click before then would reach
        // no handler.
        waitFor { paywall.requireView().findViewById<TextView>(com.pelnenix.iap.impl.R.id.signInBtn).hasOnClickListeners() }
        paywall.requireView().findViewById<TextView>(com.pelnenix.iap.impl.R.id.signInBtn).performClick()

        // The latest dialog's message must be the missing-membership text formatted with the
        // signed-in user's e-mail.
        val message = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(app.getString(com.pelnenix.iap.impl.R.string.missing_membership_dlg_message, "member@example.com"), message)
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The home's Subscribe: the paywall shows the plan that the server's purchase options name, at the store's price, and its
     * Continue starts the store's purchase (Play Billing's flow, then the store's purchase screen), which the user cancels:
     * the paywall is back at its plan, nothing was paid and the user is no subscriber.
     */
    @Test
    fun homePaywallShowsThePlanAndItsPurchaseEndsUnpaid() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // The server offers the product for Android and the store prices it at $9.99 (9_990_000
        // micros) before home opens, so the paywall can load that plan.
        app.server.offers += StudyServer.Offer("CS", "ANDROID", "study_monthly", "catalog-1")
        app.playStore.products["study_monthly"] = InAppBillingService.Product("study_monthly", "Study", "$9.99", 9_990_000, "USD", "P1M")
        val home = openHome("buyer@example.com")
        val fragment = home.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        fragment.showPaywallCallback()
        ShadowLooper.idleMainLooper()
        val wrapper = fragment.childFragmentManager.fragments.single { it.javaClass.simpleName == "IAPPaywallFullscreenWrapper" }
        val paywall = wrapper.childFragmentManager.findFragmentById(com.pelnenix.iap.impl.R.id.paywallContainer)!!.requireView()
        val price = paywall.findViewById<TextView>(com.pelnenix.iap.impl.R.id.priceTag)
        // Waits until the price tag is shown and reads the store's formatted price, so the plan
        // has loaded before Continue is clicked.
        waitFor(50) { price.isShown && price.text.toString() == "$9.99" }

        paywall.findViewById<View>(com.pelnenix.iap.impl.R.id.continueBtn).performClick()
        // Each poll takes the next started activity and keeps it only if it carries a BUY_INTENT
        // extra; other starts are discarded, and once one is found the elvis keeps it.
        var purchase: Intent? = null
        waitFor(50) {
            purchase = purchase ?: shadowOf(home.get()).nextStartedActivity?.takeIf { it.hasExtra("BUY_INTENT") }
            purchase != null
        }
        // The billing proxy activity is built from the captured intent, and the store's purchase
        // screen from the next activity started on the application.
        val flow = Robolectric.buildActivity(ProxyBillingActivity::class.java, purchase).setup()
        val screen = Robolectric.buildActivity(InAppBillingService.PurchaseActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The purchase screen must be for the product the server offered.
        assertEquals("study_monthly", screen.get().intent.getStringExtra("productId"))
        // The screen's result goes back to Play Billing's activity, as Android hands it back (Robolectric does not).
        shadowOf(flow.get()).callOnActivityResult(100, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)

        val loader = paywall.findViewById<View>(com.pelnenix.iap.impl.R.id.loader)
        // After the cancel, the loader is hidden and the paywall is shown again with the same
        // price.
        waitFor(50) { !loader.isShown && paywall.isShown && price.text.toString() == "$9.99" }
        // The server's subscribers must not include the buyer's e-mail, so nothing was paid.
        assertFalse("buyer@example.com" in app.server.subscribers)
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

/*
 * Exercises the join screen opened directly by intent, first signed out and then signed in, under
 * a custom Application that seeds the configuration before the app starts. Signed out, the buy
 * button asks the user to sign in. A restore finds no purchase, so a dialog offers the
 * missing-membership form, which opens with its e-mail field visible. After the server and store
 * are given the product and a user signs in, a fresh join screen quotes the store's price and its
 * buy button is clickable. The ServiceLocator's shared component is cleared at app start and after
 * the test so no configured state carries over.
 */
package com.pelnenix.inapppurchase

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.android.vending.billing.InAppBillingService
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.StudyServer

/** The older join screen, on its own intent: the billing stand-in holds no purchase. */
@RunWith(AndroidJUnit4::class)
@Config(application = JoinPelnenixActivityTest.App::class)
class JoinPelnenixActivityTest {

    /** A default product in the configuration's override layer, as the store's product id, among the products it sells. */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            // Cleared first so super.onCreate starts without a component left by an earlier test.
            ServiceLocator.sharedComponent = null
            // Written with commit, which is synchronous, so the override is stored before
            // super.onCreate runs; the JSON names study_monthly as the default product and as the
            // only listed product.
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit()
                .putString("com_pelnenix_config_data", JSONObject().put("defaultProductId", "study_monthly")
                    .put("products", JSONArray().put(JSONObject().put("id", "study_monthly"))).toString()).commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    /**
     * Each call builds a new activity carrying an analytics source extra; setup takes it through
     * create, start and resume.
     */
    private fun open() = Robolectric.buildActivity(JoinPelnenixActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), JoinPelnenixActivity::class.java)
            .putExtra(JoinPelnenixActivity.KEY_ANALYTICS_SOURCE, "test")).setup()

    @Test
    fun aRestoreFindsNoMembershipAndOffersTheFormAndSignedInTheProductIsForSale() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val signedOut = open()
        val activity = signedOut.get()
        // Signed out, the buy button's text asks the user to sign in.
        assertEquals(activity.getString(R.string.sign_in_to_subscribe),
            activity.findViewById<TextView>(R.id.join_pelnenix_buy_button_text).text.toString())

        // The store holds no purchase of the product: the membership is not found, and the form to report it opens.
        activity.findViewById<View>(R.id.get_subs_restore_purchase_box).performClick()
        ShadowLooper.idleMainLooper()
        // Picks the last shown AlertDialog whose negative button offers to send an e-mail; other
        // dialogs are ignored.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
            it.getButton(DialogInterface.BUTTON_NEGATIVE)?.text == activity.getString(R.string.missing_membership_send_email)
        }
        // If no such dialog exists, the failure message is the latest toast's text, which shows
        // what the restore reported instead.
        assertNotNull(ShadowToast.getTextOfLatestToast(), dialog)
        dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Only the started component is checked; the form is then built directly from its own
        // default intent.
        assertEquals(MembershipMissingFormActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        signedOut.pause().stop().destroy()
        val form = Robolectric.buildActivity(MembershipMissingFormActivity::class.java).setup()
        assertEquals(View.VISIBLE, form.get().findViewById<View>(R.id.til_email).visibility)
        form.pause().stop().destroy()

        // Signed in, with the server offering the product and the store pricing it (the app never leaving): the join screen
        // opened after the sign-in sells the product once the catalog has loaded.
        app.server.offers += StudyServer.Offer("CS", "ANDROID", "study_monthly", "catalog-1")
        // The store prices the product at $7.99 (7_990_000 micros); the quote asserted below is
        // get_subs_quote formatted with that price string.
        app.playStore.products["study_monthly"] = InAppBillingService.Product("study_monthly", "Study", "$7.99", 7_990_000, "USD", "P1M")
        app.server.accounts.register("joiner@example.com", "secret123")
        val auth = signIn("joiner@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()
        val signedIn = open()
        val button = signedIn.get().findViewById<View>(R.id.join_pelnenix_buy_button)
        val quote = signedIn.get().findViewById<TextView>(R.id.join_pelnenix_buy_button_text)
        // The quote appears only once the catalog has loaded, hence the wait before the
        // clickability check.
        waitFor { quote.text.toString() == signedIn.get().getString(R.string.get_subs_quote, "$7.99") }
        assertTrue(button.isClickable)
        // Signed in, the restore entry stays visible.
        assertEquals(View.VISIBLE, signedIn.get().findViewById<View>(R.id.get_subs_restore_purchase_box).visibility)
        signedIn.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}

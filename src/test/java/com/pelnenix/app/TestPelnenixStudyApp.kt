package com.pelnenix.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.android.vending.billing.InAppBillingService
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.optimizely.ab.android.shared.DatafileConfig
import com.pelnenix.provider.PelnenixContentProvider
import com.squareup.picasso.PicassoProvider
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StudyServer

/**
 * Robolectric makes this class (its Test<Application> convention) in place of the manifest's
 * PelnenixStudyApp. Android installs the manifest's content providers before Application.onCreate,
 * Robolectric none: this installs the ones the start needs, in the manifest's order (initOrder):
 * FirebaseInitProvider (the default FirebaseApp), FacebookInitProvider (the Facebook SDK), PelnenixContentProvider (the
 * recently viewed questions that opening a question records), PicassoProvider (Picasso.get()'s context) and
 * InitializationProvider (ProcessLifecycleOwner).
 * Before that it starts the replacement server (stubs/server) on this machine and points the app at
 * it: the network config's GraphQL and sign-in addresses and the Foundation config's REST and legal pages' addresses
 * (baseOdinUrl, legalInfoBaseUrl, kept beside a test app's own Foundation overrides) through the app's own configuration
 * override layer (the "override_config" preferences that the remote configuration merges last), the remote
 * configuration's fetch through the Firebase Remote Config stand-in's setting, and the chat's realtime channel through
 * the Pusher client's host and port settings (the pusher.host and pusher.port system properties), and Facebook's Graph API
 * (the login's `me` request) through the Facebook SDK's domain setting, the feature configuration's datafile through the
 * Optimizely SDK's datafile host setting. The device's Play Store billing service is the stand-in's ([playStore]), found
 * and bound as Android finds and binds the Play Store's.
 */
open class TestPelnenixStudyApp : PelnenixStudyApp() {
    /** One server for the test run: the app keeps its configuration library across the tests' apps. */
    val server: StudyServer get() = shared

    /** The device's Play Store billing service, which Play Billing binds to: the stand-in (stubs/), its catalog empty. */
    val playStore by lazy { InAppBillingService(this) }

    override fun onCreate() {
        // Each test's app gets default EventBuses of its own, as each start of the app does: the earlier tests' apps' older
        // services would stay registered on the static ones and all act on this app's sign-in events.
        listOf(org.greenrobot.eventbus.EventBus::class.java, de.greenrobot.event.EventBus::class.java)
            .forEach { it.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null) }
        System.setProperty("firebase.remoteconfig.url", server.url("remoteconfig"))
        System.setProperty("pusher.host", "localhost")
        System.setProperty("pusher.port", server.chat.channel.port.toString())
        // The Facebook SDK's own graph-host setting: it asks https://graph.<domain>/, so the domain "@localhost:<port>" leaves
        // "graph." as the address's user part and the host this machine's; the connection trusts the stand-in's certificate,
        // and sends the SDK's GETs as Android's connection does (AndroidHttps).
        FacebookSdk.setFacebookDomain("@${server.facebookGraph.address}")
        AndroidHttps.install()
        HttpsURLConnection.setDefaultSSLSocketFactory(server.facebookGraph.trust.socketFactory)
        // The feature configuration's datafile downloads through the Optimizely SDK's own datafile host setting.
        DatafileConfig.defaultHost = server.url("optimizely").removeSuffix("/")
        // A device has an Android id (the app reads it through Settings.System), Robolectric's settings none.
        Settings.System.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e1d0c0ffee0a1b2")
        val overrides = getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE)
        overrides.edit()
            .putString("com_pelnenix_core_network", JSONObject()
                .put("alvaRexUrl", server.url("graphql")).put("oneAuthUrl", server.url("oneauth")).toString())
            .putString("Foundation", JSONObject(overrides.getString("Foundation", null) ?: "{}").put("baseOdinUrl", server.url("odin"))
                .put("legalInfoBaseUrl", server.url("legal")).toString())
            .commit()
        val billing = ComponentName(InAppBillingService.PACKAGE, InAppBillingService::class.java.name)
        shadowOf(packageManager).addServiceIfNotPresent(billing)
        shadowOf(packageManager).addIntentFilterForService(billing, IntentFilter(InAppBillingService.ACTION))
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
            Intent(InAppBillingService.ACTION).setPackage(InAppBillingService.PACKAGE).setComponent(billing), billing, playStore)
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create("$packageName.firebaseinitprovider")
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create("$packageName.FacebookInitProvider")
        Robolectric.buildContentProvider(PelnenixContentProvider::class.java).create("com.pelnenix.provider")
        Robolectric.buildContentProvider(PicassoProvider::class.java).create("$packageName.com.squareup.picasso")
        forgetTheLastTestsProcess()
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("$packageName.androidx-startup")
        super.onCreate()
    }

    /**
     * Each test's app starts as a new process would, but the tests share one: androidx.startup keeps what it has
     * initialised, and ProcessLifecycleOwner its state, its observers and its count of started activities.
     */
    private fun forgetTheLastTestsProcess() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("registry", LifecycleRegistry(owner))
        set("startedCounter", 0); set("resumedCounter", 0); set("pauseSent", true); set("stopSent", true)
    }

    private companion object {
        val shared by lazy { StudyServer().start() }
    }
}

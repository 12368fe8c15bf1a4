package com.pelnenix.app

import android.content.Context
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.json.JSONObject
import org.robolectric.Robolectric
import server.StudyServer

/**
 * Robolectric makes this class (its Test<Application> convention) in place of the manifest's
 * PelnenixStudyApp. Android installs the manifest's content providers before Application.onCreate,
 * Robolectric none: this installs the ones the start needs, in the manifest's order (initOrder):
 * FirebaseInitProvider (the default FirebaseApp) and FacebookInitProvider (the Facebook SDK).
 * Before that it starts the replacement server (stubs/server) on this machine and points the app at
 * it: the network config's GraphQL and sign-in addresses through the app's own configuration override
 * layer (the "override_config" preferences that the remote configuration merges last), and the
 * remote configuration's fetch through the Firebase Remote Config stand-in's setting.
 */
open class TestPelnenixStudyApp : PelnenixStudyApp() {
    /** One server for the test run: the app keeps its configuration library across the tests' apps. */
    val server: StudyServer get() = shared

    override fun onCreate() {
        System.setProperty("firebase.remoteconfig.url", server.url("remoteconfig"))
        getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit()
            .putString("com_pelnenix_core_network", JSONObject()
                .put("alvaRexUrl", server.url("graphql")).put("oneAuthUrl", server.url("oneauth")).toString())
            .commit()
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create("$packageName.firebaseinitprovider")
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create("$packageName.FacebookInitProvider")
        super.onCreate()
    }

    private companion object {
        val shared by lazy { StudyServer().start() }
    }
}

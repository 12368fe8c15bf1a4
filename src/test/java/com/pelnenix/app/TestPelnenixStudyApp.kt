package com.pelnenix.app

import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * Robolectric makes this class (its Test<Application> convention) in place of the manifest's
 * PelnenixStudyApp. Android installs the manifest's content providers before Application.onCreate,
 * Robolectric none: this installs the ones the start needs, in the manifest's order (initOrder):
 * FirebaseInitProvider (the default FirebaseApp) and FacebookInitProvider (the Facebook SDK).
 */
class TestPelnenixStudyApp : PelnenixStudyApp() {
    override fun onCreate() {
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create("$packageName.firebaseinitprovider")
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create("$packageName.FacebookInitProvider")
        super.onCreate()
    }
}

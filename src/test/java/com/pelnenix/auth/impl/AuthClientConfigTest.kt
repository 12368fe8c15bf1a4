/*
 * Checks two helpers of AuthClientConfig against a stub build. The first is the account type
 * chosen for each pairing of the Foundation SSO flag and the build's production flag. The second
 * is the Basic auth header built from the build's Apigee keys.
 */
package com.pelnenix.auth.impl

import android.content.Context
import app.config3.AppConfig
import com.google.gson.Gson
import com.pelnenix.core.remoteconfig.data.Foundation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthClientConfigTest {

    /**
     * A stub AppConfig whose only non-empty answers are the Apigee keys and isProduction. Each key
     * method answers by the production argument it is given, which shadows the constructor's flag.
     */
    private class Build(private val production: Boolean) : AppConfig {
        override fun getNewRelicToken(production: Boolean) = ""
        override fun getNewRelicApiKey(production: Boolean) = ""
        override fun getNewRelicEntityGuid(production: Boolean) = ""
        override fun getFeatureConfigurationId(production: Boolean) = ""
        override fun getSharedFeatureConfigurationId(production: Boolean) = ""
        override fun getAndroidClientId(production: Boolean) = ""
        override fun getPrivateApigeeKey(production: Boolean) = if (production) "b" else "dev-b"
        override fun getPublicApigeeKey(production: Boolean) = if (production) "a" else "dev-a"
        override fun appName(context: Context) = ""
        override fun isProduction() = production
        override val versionName = ""
        override val versionCode = 0
        override val deepLinkScheme = ""
    }

    /**
     * Gson fills only isSSOEnabled, so the two Foundations differ just in that flag.
     */
    private fun foundation(sso: Boolean) = Gson().fromJson("""{"isSSOEnabled":$sso}""", Foundation::class.java)

    @Test
    fun accountTypeFollowsSsoAndBuild() {
        val context = RuntimeEnvironment.getApplication()
        // With SSO off the package name is expected, even on a production build; only with SSO on
        // does the build's flag pick the account type.
        assertEquals(context.packageName, AuthClientConfig.accountType(foundation(false), Build(true), context))
        assertEquals(context.getString(R.string.auth_config_pelnenix_account_type),
            AuthClientConfig.accountType(foundation(true), Build(true), context))
        assertEquals(context.getString(R.string.auth_config_pelnenix_dev_account_type),
            AuthClientConfig.accountType(foundation(true), Build(false), context))
    }

    @Test
    fun basicAuthHeaderEncodesTheBuildsApigeeKeys() {
        // Each expected value is the encoding of that build's key pair, so changing the stub's
        // keys changes them.
        assertEquals("YTpi", AuthClientConfig.basicAuthHeader(Build(true)))
        assertEquals("ZGV2LWE6ZGV2LWI=", AuthClientConfig.basicAuthHeader(Build(false)))
    }
}

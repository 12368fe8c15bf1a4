/*
 * Exercises AccountStore against Robolectric's AccountManager holding two accounts with the same
 * name, one of the app's package type and one of the dev SSO type named in resources. Every check
 * builds a fresh store from a Foundation parsed from JSON that only sets isSSOEnabled and a
 * non-production AppConfig. The checks must run in this order, because building a store with SSO
 * on changes the shared AccountManager that the later checks read.
 */
package auth.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import app.config3.AppConfig
import com.google.gson.Gson
import com.pelnenix.auth.impl.R
import com.pelnenix.core.remoteconfig.data.Foundation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountStoreTest {

    private val context = RuntimeEnvironment.getApplication()
    private val accounts = AccountManager.get(context)

    /**
     * Reports a non-production build; every other member answers an empty string or zero.
     */
    private object DevBuild : AppConfig {
        override fun getNewRelicToken(production: Boolean) = ""
        override fun getNewRelicApiKey(production: Boolean) = ""
        override fun getNewRelicEntityGuid(production: Boolean) = ""
        override fun getFeatureConfigurationId(production: Boolean) = ""
        override fun getSharedFeatureConfigurationId(production: Boolean) = ""
        override fun getAndroidClientId(production: Boolean) = ""
        override fun getPrivateApigeeKey(production: Boolean) = ""
        override fun getPublicApigeeKey(production: Boolean) = ""
        override fun appName(context: Context) = ""
        override fun isProduction() = false
        override val versionName = ""
        override val versionCode = 0
        override val deepLinkScheme = ""
    }

    /**
     * A new store per call, so each check reads the AccountManager as it stands at that moment.
     */
    private fun store(sso: Boolean) = AccountStore(accounts,
        Gson().fromJson("""{"isSSOEnabled":$sso}""", Foundation::class.java), DevBuild, context)

    @Test
    fun activeAccountSkipsOneMarkedRemovedAndSsoDropsThePackageTypeAccount() {
        val ssoType = context.getString(R.string.auth_config_pelnenix_dev_account_type)
        val local = Account("me@example.com", context.packageName)
        val shared = Account("me@example.com", ssoType)
        accounts.addAccountExplicitly(local, null, null)
        accounts.addAccountExplicitly(shared, null, null)
        accounts.setUserData(shared, "user_display_name", "Me")

        // Without SSO the package-type account is active; with SSO the shared one is, and the
        // package-type account has been removed from AccountManager.
        assertEquals(local, store(sso = false).account)
        assertEquals(shared, store(sso = true).account)
        assertTrue(accounts.getAccountsByType(context.packageName).isEmpty())
        assertEquals("Me", store(sso = true).getUserDisplayName(shared))

        // The shared account stays registered but marked removed, and the package-type one is
        // already gone, so no account is left to be active.
        accounts.setUserData(shared, "is_account_removed", "1")
        assertNull(store(sso = true).account)
    }
}

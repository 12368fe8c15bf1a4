package com.pelnenix.sdk.billing.subscription

import access.state.AccessDataSource
import android.content.Context
import app.di.CoroutineProvider
import com.pelnenix.auth.api.UserService
import com.pelnenix.inapppurchase.util.IabHelper
import com.pelnenix.inapppurchase.util.IabResult
import kotlinx.coroutines.launch
import javax.inject.Singleton

/**
 * The SDK-era subscription manager: whether the store's billing service is there to manage a
 * subscription, and a fresh read of the user's subscription from the server.
 */
@Singleton
class SubscriptionManager(
    private val context: Context,
    private val accessDataSource: AccessDataSource,
    private val coroutines: CoroutineProvider,
    private val userService: UserService,
) {
    /** The end of a purchase flow on the event bus: whether the user came out of it subscribed. */
    open class PurchaseResultEvent(@JvmField val success: Boolean)

    fun isSignedIn(): Boolean = userService.isLoggedIn()

    /** Whether the signed-in user's subscription gives access, as the server last said. */
    fun isSubscriber(): Boolean = accessDataSource.isAuthenticated()

    /** Whether the store's billing service answers: its setup succeeds. */
    fun isBillingAvailable(): Boolean {
        val helper = IabHelper(context, null)
        var setup: IabResult? = null
        helper.startSetup(object : IabHelper.OnIabSetupFinishedListener {
            override fun onIabSetupFinished(result: IabResult) {
                setup = result
            }

            override fun onIabServiceDisconnected() {}
        })
        helper.dispose()
        return setup?.isSuccess == true
    }

    /** Asks the server again for the user's access and latest subscriptions (after a purchase). */
    fun refresh() {
        coroutines.rootScope.launch {
            accessDataSource.fetchCached()
            accessDataSource.fetchAuthState()
        }
    }
}

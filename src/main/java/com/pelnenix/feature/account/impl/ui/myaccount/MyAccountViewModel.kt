/*
 * Computes a single snapshot of account state when it is constructed. The snapshot combines the
 * display name, whether entitled features were already retrieved, whether an expert access partner
 * is active according to cached preferences, and whether the subscription has changed. It keeps no
 * mutable handle, so the state never changes after init. The router is assigned from outside by
 * the hosting activity.
 */
package com.pelnenix.feature.account.impl.ui.myaccount

import accountanalytics.AnalyticsHandler
import accountprefs.MyAccountPreferences
import accountscreen.MyAccountState
import androidx.lifecycle.ViewModel
import com.pelnenix.auth.api.UserService
import com.pelnenix.contentaccess.api.models.UserSubscriptionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.Router
import perks.PerksPreferences
import subscription.SubscriptionManager

class MyAccountViewModel @Inject constructor(
    private val analyticsHandler: AnalyticsHandler,
    private val userService: UserService,
    private val perksPreferences: PerksPreferences,
    myAccountPreferences: MyAccountPreferences,
    private val subscriptionManager: SubscriptionManager,
) : ViewModel() {

    /**
     * The hosting activity's LaunchedEffect assigns this.
     */
    lateinit var router: Router

    /**
     * Only the read-only view is stored, so the value stays fixed at what init computed.
     */
    val accountState: StateFlow<MyAccountState>

    init {
        val displayName: String = userService.displayName
        val hasRetrievedUserEntitledFeatures = perksPreferences.hasRetrievedUserEntitledFeatures()
        val isExpertAccessPartnerCached = myAccountPreferences.isExpertAccessPartnerCached.get()
        val cachedUserSubscriptionStatus = myAccountPreferences.cachedSubscription.getCached()?.status
        // Both conditions must hold. For example, a cached partner flag of true with no cached
        // subscription gives a null status, and the result is false.
        val isExpertAccessPartnerStatusActive =
            isExpertAccessPartnerCached && cachedUserSubscriptionStatus == UserSubscriptionStatus.ACTIVE
        val hasSubscriptionChanged = subscriptionManager.hasSubscriptionChanged()
        accountState = MutableStateFlow(
            MyAccountState(
                displayName,
                hasRetrievedUserEntitledFeatures,
                isExpertAccessPartnerStatusActive,
                hasSubscriptionChanged
            )
        ).asStateFlow()
    }
}

/*
 * Connects a paywall screen to the purchase library and to login changes. onPaywallCreate sets
 * metadata and starts the purchase flow with this object as the callback target. The library then
 * reports product info, progress, errors, cancellation and grants, and each report becomes a
 * LiveData state for the UI. The actions handle received with the product info carries the user's
 * confirm and cancel choices, and signed-in status after login, back to the library. Login
 * callbacks update the auth state.
 */
package com.pelnenix.iap.impl.ui

import access.state.AccessDataSource
import android.app.Activity
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthStatusSource
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.iap.api.PelnenixIAP
import com.pelnenix.iap.api.IAPGrantReason
import com.pelnenix.iap.api.IAPPaywall
import com.pelnenix.iap.api.IAPPaywall.IAPPaywallActions
import com.pelnenix.iap.api.IAPPaywallMessage
import com.pelnenix.iap.api.IAPPaywallMetadata
import com.pelnenix.iap.api.IAPUserStatus
import com.pelnenix.iap.impl.R as IAPUiModuleR
import com.pelnenix.iap.models.IAPProduct
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Registers itself as an auth listener when constructed and removes itself in onCleared.
 */
internal data class IAPViewModel @Inject constructor(
    private val pelnenixIAP: PelnenixIAP,
    private val subscriptionManager: AccessDataSource,
    private val userService: UserService,
    private val authServices: AuthServices,
    private val authStateNotifier: AuthStatusSource,
    private val sharedPreferences: SharedPreferences,
) : ViewModel(), IAPPaywall, AuthStatusSource.AuthStatusListener {

    private val _iapPaywallState: MutableLiveData<IAPPaywallState> = MutableLiveData()
    val iapPaywallState: LiveData<IAPPaywallState> = _iapPaywallState

    private val _authState: MutableLiveData<AuthState> = MutableLiveData()
    val authState: LiveData<AuthState> = _authState

    private val _progressState: MutableLiveData<ProgressState> = MutableLiveData()
    val progressState: LiveData<ProgressState> = _progressState

    /**
     * Null until onProductInfoReady runs; until then, calls forwarded through it do nothing.
     */
    private var actions: IAPPaywallActions? = null
    /**
     * Last product received; it is reused by the error, cancel and success states.
     */
    private var product: IAPProduct? = null
    /**
     * Set in onPaywallCreate; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var metadata: IAPPaywallMetadata

    init {
        authStateNotifier.addListener(this)
        // Gives observers an initial auth value before any listener callback arrives.
        postAuthState(userService.isLoggedIn)
    }

    private suspend fun fetchSubscriptionStatus(): IAPUserStatus {
        AnalyticsLogger.info("fetchSubscriptionStatus")
        val isSubscriber = subscriptionManager.fetchCached()
        return IAPUserStatus.from(userService.isLoggedIn, isSubscriber)
    }
    
    /**
     * Uses postValue so callers on any thread can use it; Authorized carries the current email.
     */
    private fun postAuthState(authenticated: Boolean) = _authState.postValue(
        if (authenticated) AuthState.Authorized(userService.email)
        else AuthState.Unauthorized
    )

    private fun startPurchase() {
        AnalyticsLogger.info("onPurchaseStarted")
        // Results come back later through the overridden IAPPaywall callbacks below.
        pelnenixIAP.launchPurchaseFlow(this)
    }


    override fun onAuthorized() {
        viewModelScope.launch {
            actions?.onUserAuthorized(fetchSubscriptionStatus())
        }
        // Runs without waiting for the launched status fetch, so auth state is usually posted
        // first.
        postAuthState(true)
    }

    override fun onUnauthorized() {
        postAuthState(false)
    }

    override fun onCleared() {
        super.onCleared()
        authStateNotifier.removeListener(this)
        actions?.invalidate()
    }

    override fun onError(error: IAPPaywallMessage) {
        AnalyticsLogger.info("onError: error [$error]")
        _iapPaywallState.postValue(
            IAPPaywallState.Error(
                errorRes = error.messageResource,
                product = product
            )
        )
    }

    override fun onProductInfoReady(
        product: IAPProduct,
        actions: IAPPaywallActions
    ) {
        AnalyticsLogger.info("onProductInfoReady: product [$product]")
        this.actions = actions
        this.product = product
        // The product is stored before posting, so later error and cancel states can include it.
        _iapPaywallState.postValue(IAPPaywallState.ProductReady(product = product))
    }

    override fun onProgress(progress: Boolean, message: IAPPaywallMessage?) {
        AnalyticsLogger.info("onProgress: progress [$progress], message [$message]")
        if (progress)
            // The message resource is null when no message is given.
            _progressState.postValue(ProgressState.Show(messageResource = message?.messageResource))
        else _progressState.postValue(ProgressState.Hide)
    }


    override fun onPurchaseCanceledByUser() {
        AnalyticsLogger.info("onPurchaseCanceledByUser: product [$product]")
        // After cancelling, the paywall shows the product again, or a missing-info error if no
        // product was ever received.
        _iapPaywallState.postValue(
            product?.let { IAPPaywallState.ProductReady(product = it) }
                ?: IAPPaywallState.Error(
                    errorRes = IAPUiModuleR.string.iap_missing_product_info,
                    product = null
                )
        )
    }

    override fun onSubscriptionGranted(reason: IAPGrantReason) {
        AnalyticsLogger.info("onSubscriptionGranted: reason [$reason]")
        // Stores the flag before posting success; apply writes it asynchronously.
        sharedPreferences.edit().putBoolean("sprig_just_subscribe", true).apply()
        _iapPaywallState.postValue(IAPPaywallState.PurchaseSuccess(product))
    }

    fun onAuthorizeRequestComplete(activity: Activity) {
        viewModelScope.launch {
            val status = fetchSubscriptionStatus()
            // Only a signed-in non-subscriber goes on to purchase, and only if a product was
            // already received.
            if (status is IAPUserStatus.SignedIn && !status.isSubscriber) {
                product?.let { product -> onUserConfirmPurchase(product = product, activity = activity) }
            }
        }
    }

    fun onMissingMembershipChangeEmailAddress() {
        AnalyticsLogger.info("onMissingMembershipChangeEmailAddress")
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
            authServices.signOut(true, null)
        }
    }

    fun onPaywallCreate(analyticsSource: String) {
        // Assigned before startPurchase, so the lateinit property is set before the purchase flow
        // begins.
        metadata = IAPPaywallMetadata(analyticsSource)
        startPurchase()
    }

    fun onUserCancelPurchase() {
        AnalyticsLogger.info("OnUserCancelPurchase")
        actions?.onUserCancelPurchase()
    }

    fun onUserConfirmPurchase(product: IAPProduct, activity: Activity) {
        AnalyticsLogger.info("OnUserConfirmPurchase: product = [$product]")
        // Forwards the product the caller passes, which may differ from the stored one.
        actions?.onUserConfirmPurchase(product, activity)
    }
}

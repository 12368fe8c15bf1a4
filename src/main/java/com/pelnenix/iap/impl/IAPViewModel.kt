/*
 * Runs a purchase paywall. It hands itself to PelnenixIAP as the paywall callback and turns that
 * flow's product, progress, error, cancel and grant reports into LiveData for the UI. The product
 * and actions delivered with the product info are kept and reused by later user taps and sign-in
 * results. Sign-in changes come through AuthStateNotifier, registered in init and unregistered in
 * onCleared. Whenever the code needs the subscription status, it turns SubscriptionManager's
 * callback into a suspending call.
 */
package com.pelnenix.iap.impl

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authstate.AuthStateNotifier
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
import com.pelnenix.iap.models.IAPProduct
import com.pelnenix.utils.livedata.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import subscription.SubscriptionListener
import subscription.SubscriptionManager

/**
 * One object serves both as the IAPPaywall given to launchPurchaseFlow and as the auth-state
 * listener.
 */
data class IAPViewModel @Inject constructor(
    private val pelnenixIAP: PelnenixIAP,
    private val subscriptionManager: SubscriptionManager,
    private val userService: UserService,
    private val authServices: AuthServices,
    private val authStateNotifier: AuthStateNotifier,
) : ViewModel(), IAPPaywall, AuthStateNotifier.Listener {

    /**
     * Set only in onPaywallCreate, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var metadata: IAPPaywallMetadata
    /**
     * Null until onProductInfoReady, and every call goes through ?., so any user action before
     * product info arrives is dropped without effect.
     */
    private var actions: IAPPaywallActions? = null
    private var product: IAPProduct? = null

    private val _iapPaywallState = MutableLiveData<IAPPaywallState>()
    val iapPaywallState: LiveData<IAPPaywallState> = _iapPaywallState

    private val _authRequired = MutableLiveData<LiveEvent<AuthorizationRequired>>()
    val authRequired: LiveData<LiveEvent<AuthorizationRequired>> = _authRequired

    private val _authState = MutableLiveData<AuthState>()
    val authState: LiveData<AuthState> = _authState

    private val _progressState = MutableLiveData<ProgressState>()
    val progressState: LiveData<ProgressState> = _progressState

    private suspend fun fetchSubscriptionStatus(): IAPUserStatus {
        AnalyticsLogger.log("fetchSubscriptionStatus")

        // Suspends until the listener's subscriptionUpdate fires, then pairs that flag with the
        // sign-in state read at that moment; if the listener never fires, the caller stays
        // suspended until viewModelScope is cancelled.
        return suspendCancellableCoroutine { continuation ->
            subscriptionManager.requestSubscriptionStatus(object : SubscriptionListener {
                override fun subscriptionUpdate(isSubscribed: Boolean) {
                    // If the coroutine was already cancelled, the result is discarded and the
                    // cancellation is logged.
                    continuation.resume(
                        IAPUserStatus.from(userService.isSignedIn(), isSubscribed)
                    ) { throwable ->
                        AnalyticsLogger.log(
                            throwable,
                            "fetchSubscriptionStatus: the fetchSubscriptionStatus task has been canceled"
                        )
                    }
                }
            })
        }
    }

    init {
        authStateNotifier.register(this)
        // Gives authState a starting value so observers get one before any notifier callback.
        postAuthState(isSignedIn = userService.isSignedIn())
    }

    fun onPaywallCreate(analyticsSource: String) {
        metadata = IAPPaywallMetadata(analyticsSource)
        startPurchase()
    }

    private fun startPurchase() {
        AnalyticsLogger.log("onPurchaseStarted")
        pelnenixIAP.launchPurchaseFlow(this)
    }

    override fun onAuthorized() {
        // The fetch runs asynchronously, so the Authorized state below is posted before the
        // actions receive the status.
        viewModelScope.launch {
            actions?.onUserAuthorized(fetchSubscriptionStatus())
        }
        postAuthState(true)
    }

    override fun onCleared() {
        super.onCleared()
        authStateNotifier.unregister(this)
        // Does nothing if product info never arrived.
        actions?.invalidate()
    }

    override fun onError(error: IAPPaywallMessage) {
        AnalyticsLogger.log("onError: error [$error]")
        // Attaches the last stored product, which is null if no product info arrived yet.
        _iapPaywallState.postValue(IAPPaywallState.Error(error.messageResource, product))
    }

    fun onMissingMembershipChangeEmailAddress() {
        AnalyticsLogger.log("onMissingMembershipChangeEmailAddress")
        viewModelScope.launch {
            // Both steps run in order in one coroutine, so the MissingMembership request is posted
            // only after signOut returns.
            authServices.signOut(true, null)
            postAuthRequired(AuthorizationRequired.MissingMembership)
        }
    }

    override fun onProductInfoReady(product: IAPProduct, actions: IAPPaywallActions) {
        AnalyticsLogger.log("onProductInfoReady: product [$product]")
        this.actions = actions
        this.product = product
        _iapPaywallState.postValue(IAPPaywallState.ProductReady(product))
    }

    override fun onProgress(inProgress: Boolean, message: IAPPaywallMessage?) {
        AnalyticsLogger.log("onProgress: progress [$inProgress], message [$message]")
        if (inProgress) {
            _progressState.postValue(ProgressState.Show(message?.messageResource))
        } else {
            _progressState.postValue(ProgressState.Hide)
        }
    }

    override fun onPurchaseCanceledByUser() {
        AnalyticsLogger.log("onPurchaseCanceledByUser: product [$product]")
        // With a stored product, the paywall returns to ProductReady so the user can try again;
        // without one, it shows the missing-product error instead.
        product?.let { _iapPaywallState.postValue(IAPPaywallState.ProductReady(it)) } ?: _iapPaywallState.postValue(
            IAPPaywallState.Error(R.string.iap_missing_product_info, null)
        )
    }

    override fun onSubscriptionGranted(reason: IAPGrantReason) {
        AnalyticsLogger.log("onSubscriptionGranted: reason [$reason]")
        _iapPaywallState.postValue(IAPPaywallState.PurchaseSuccess(product = product))
    }

    fun onUserCancelPurchase() {
        AnalyticsLogger.log("OnUserCancelPurchase")
        actions?.onUserCancelPurchase()
    }

    fun onUserConfirmPurchase(product: IAPProduct, activity: Activity) {
        AnalyticsLogger.log(
            "OnUserConfirmPurchase: product = [$product], is user SignedIn = [${userService.isSignedIn()}]"
        )

        // A user who is not signed in gets an authorization request, and
        // onAuthorizeRequestComplete later calls back into this method with the stored product.
        if (userService.isSignedIn()) {
            actions?.onUserConfirmPurchase(product, activity)
        } else {
            postAuthRequired(AuthorizationRequired.Paywall(true))
        }
    }

    private fun postAuthRequired(required: AuthorizationRequired) {
        _authRequired.postValue(LiveEvent(required))
    }

    private fun postAuthState(isSignedIn: Boolean) {
        _authState.postValue(
            if (isSignedIn) {
                // The email is read when the state is posted, not when sign-in happened.
                AuthState.Authorized(userService.getEmail())
            } else {
                AuthState.Unauthorized
            }
        )
    }

    fun onAuthorizeRequestComplete(activity: Activity) {
        viewModelScope.launch {
            (fetchSubscriptionStatus() as? IAPUserStatus.SignedIn)?.let { signedIn ->
                if (!signedIn.isSubscriber) {
                    product?.let { onUserConfirmPurchase(it, activity) }
                }
            }
        }
    }

    override fun onUnauthorized() {
        postAuthState(isSignedIn = false)
    }
}

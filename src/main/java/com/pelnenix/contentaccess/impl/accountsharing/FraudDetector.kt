/*
 * Keeps the account-sharing AccessState as a StateFlow and emits a LiveData event when a new
 * device should be signalled. onAction logs each report and sends a stateUpdated analytics event
 * when the report differs from the last one. It then derives the state and decides on the
 * new-device event. Backdoor restrictions from AccessFlags override reported ones, both in
 * onAction and again in updateAccessState, which writes the flow on a GlobalScope coroutine.
 * Credential and unauthorized listeners are registered only when isSuspicious is set.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import access.state.AccessDataSource
import access.state.AccessFlags
import access.state.AccessInfo
import access.state.AccessState
import access.state.AccessError
import access.state.SharingController
import app.analytics.events.AnalyticsServiceHolder
import app.analytics.events.ParameterizedEvent
import app.auth.callbacks.AuthStateCallbacks
import auth.AuthStatusSource
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.utils.livedata.postRawValue
import com.pelnenix.utils.livedata.toImmutable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import oneauth.OneAuthApi
import auth.oneauth.OneAuthApiImpl
import timber.log.Timber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FraudDetector @Inject constructor(
    private val userService: UserService,
    internal val subscriptionManager: AccessDataSource,
    private val oneAuthApi: OneAuthApi,
    private val authServices: AuthServices,
    private val accountSharingConfig: AccessFlags,
    private val authStateNotifier: AuthStatusSource,
    private val fraudDetectorAnalytics: AnalyticsServiceHolder
) : SharingController {

    /**
     * Set by the credentials callback when a non-empty uuid differs from it and the data source is
     * authenticated; exposed as sharingId.
     */
    var pelnenixUuid: String? = null
    /**
     * Last report that differed; compared by restrictions, device info and detention to skip
     * repeated stateUpdated events.
     */
    private var lastAccessDetails: AccessInfo? = null
    private val newDeviceEventMutable = MutableLiveData<LiveEvent<Unit>>()
    private val newDeviceEvent: LiveData<LiveEvent<Unit>> = newDeviceEventMutable.toImmutable()

    /**
     * Starts UNINITIALIZED; updateAccessState writes it later on a launched coroutine, so a read
     * right after an update may see the old value.
     */
    val accessState = MutableStateFlow(AccessState(AccessError.UNINITIALIZED))
    private val accessStateFlow: StateFlow<AccessState> = accessState.asStateFlow()

    init {
        if (accountSharingConfig.isSuspicious) {
            // Each credentials callback runs PelnenixUuidCoroutine on GlobalScope, outside any
            // lifecycle.
            userService.setCredentials { uuid -> GlobalScope.launch { PelnenixUuidCoroutine(uuid, this@FraudDetector).run() } }
            authStateNotifier.addListener(AuthStateCallbacks(unauthorizedCallback = ResetAccessStateAction(this)))
        }
    }

    override val sharingId: String?
        get() = pelnenixUuid

    override val stateFlow: StateFlow<AccessState>
        get() = accessStateFlow

    override fun onAction(accessDetails: AccessInfo, source: String?) {
        val forest = Timber.Forest
        val deviceInfo = accessDetails.getDeviceInfo()
        val inDetention = accessDetails.inDetention()
        val accessRestrictions = accessDetails.getAccessRestrictions()
        var restrictionsText = ""

        if (accessRestrictions != null) {
            restrictionsText = accessRestrictions.joinToString()
        }

        forest.d(
            """
                onAction: source [$source], 
                device info: " +
                    "$deviceInfo, 
                inDetention: " +
                    "$inDetention, 
                accessRestrictions: $restrictionsText
            """.trimIndent()
        )


        // True only when a previous report exists and matches this one; arrays are compared as
        // lists because array equality is by reference.
        val accessDetailsNotNull = lastAccessDetails.let {
            if (it != null) {
                it.getAccessRestrictions()?.toList() == accessDetails.getAccessRestrictions()?.toList() &&
                        it.getDeviceInfo() == accessDetails.getDeviceInfo() &&
                        it.inDetention() == accessDetails.inDetention()
            } else {
                false
            }
        }

        // Only a changed report replaces lastAccessDetails and is tracked; a null source is sent
        // as an empty string and null restrictions as an empty array.
        if (!accessDetailsNotNull) {
            lastAccessDetails = accessDetails
            val restrictions = accessDetails.getAccessRestrictions() ?: arrayOf()
            val event = ParameterizedEvent.StateUpdated(
                source.orEmpty(),
                restrictions,
                accessDetails.inDetention(),
                accessDetails.getDeviceInfo()?.newDevice
            )
            fraudDetectorAnalytics.analyticsService.trackEvent("fnd.contentAccess.stateUpdated", event.params)
        }

        val backdoorState = resolveAccessState()
        val state = accessState
        // The state this report sets: updateAccessState assigns it later, on a launched coroutine.
        var newState = state.value
        // A backdoor state replaces the reported restrictions entirely.
        if (backdoorState != null) {
            newState = backdoorState
            updateAccessState(backdoorState)
            // state.value is read before the launched update runs, so both logs can show the
            // previous state.
            forest.d("setAccessState from backdoor: Pelnenix UUID: [$pelnenixUuid], accessState [${state.value}]")
        } else {
            val restrictions = accessDetails.getAccessRestrictions()
            // Without a backdoor, null restrictions leave the state untouched and newState stays
            // the current value.
            if (restrictions != null) {
                val detained = accessDetails.inDetention()
                newState = AccessState.fromRestrictions(detained, restrictions)
                updateAccessState(newState)
                forest.i("setAccessState: Pelnenix UUID: [$pelnenixUuid], accessState [${state.value}]")
            }
        }

        val newDevice = accessDetails.getDeviceInfo()?.newDevice
        val config = accountSharingConfig
        val unlimited = config.isUnlimited
        // With isUnlimited and isError both set, the event fires on every report regardless of
        // device info.
        if (unlimited && config.isError) {
            newDeviceEventMutable.postRawValue(Unit)
            forest.d("notifyNewDeviceRegisteredIfNeeded: triggered from backdoor")
        } else if (config.isBlocked && newDevice == true && newState.isAllowed) {
            newDeviceEventMutable.postRawValue(Unit)
        }

    }

    override fun sendResetPasswordRequest(request: String?) {
        Timber.i("Pelnenix UUID: $pelnenixUuid Reset password request: $request")
        // Blocks the calling thread until the reset request finishes, running in the auth IO
        // scope's context.
        runBlocking(authServices.authIOScope.coroutineContext) {

            val email = userService.email

            (oneAuthApi as OneAuthApiImpl).resetPassword(
                email,
                request,
                "MC_BR_Trn_AccountSharingPasswordReset_EML"
            )
        }
    }

    override fun resetAccessState() {
        Timber.d("resetAccessState was called")
        // Backdoor restrictions still win over UNINITIALIZED, since updateAccessState resolves
        // them again.
        updateAccessState(AccessState(AccessError.UNINITIALIZED))
    }

    override val events: LiveData<LiveEvent<Unit>>
        get() = newDeviceEvent

    override fun createSession(accessDetails: List<String>): AccessDetailsSnapshot {
        return AccessDetailsSnapshot(accessDetails)
    }

    // Access state forced by the backdoor configuration, or null when no restrictions are configured there.
    fun resolveAccessState(): AccessState? {
        val restrictionSet = accountSharingConfig.restrictions
        val restrictions = restrictionSet?.toTypedArray()
        if (restrictions != null && restrictions.isNotEmpty()) {
            return AccessState.fromRestrictions(
                accountSharingConfig.isDetained,
                restrictions
            )
        }
        return null
    }

    // A backdoor state, if configured, takes precedence over the given one.
    fun updateAccessState(state: AccessState) {
        // Resolving again at write time lets the backdoor win even over a state computed earlier;
        // separate launches can finish in any order.
        GlobalScope.launch {
            accessState.value = resolveAccessState() ?: state
        }
    }
}

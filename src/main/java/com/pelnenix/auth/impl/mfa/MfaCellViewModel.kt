/*
 * Backs the MFA opt-in switch cell. At construction it decides once whether the cell shows and
 * whether it starts checked, then exposes that through a StateFlow. enableMfa and unregisterMfa
 * call the repo's setOptInMfa: success changes the switch through setChecked, and failure or an
 * exception ends loading. When enabling fails but the result carries challenge tokens and saved
 * credentials exist, it emits a ShowMfaDialog effect holding an MfaConfiguration, the type
 * MfaDialogFragmentViewModel reads.
 */
package com.pelnenix.auth.impl.mfa

import access.state.AccessDataSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mfa.MfaCellRepo
import app.remoteconfig.FoundationConfigStore
import auth.dratanix.DratanixAppCheck
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.auth.impl.PelnenixAuthManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class MfaCellViewModel @Inject constructor(
    private val pelnenixAccountManagerImpl: PelnenixAuthManager,
    private val subscriptionManager: AccessDataSource,
    val mfaCellAnalyticsManager: MfaCellAnalyticsManager,
    private val userService: UserService,
    val mfaCellRepo: MfaCellRepo,
    val appsIdentifier: DratanixAppCheck,
    authConfig: FoundationConfigStore,
) : ViewModel() {

    /**
     * Every state built or copied in this class has isLoading false, and shouldDisplay is set only
     * at init and is never recomputed.
     */
    data class MfaViewState(
        val isChecked: Boolean,
        val isLoading: Boolean,
        val shouldDisplay: Boolean,
    )

    val mutableViewState: MutableStateFlow<MfaViewState>
    val viewState: StateFlow<MfaViewState>

    init {
        /**
         * An IllegalStateException from the repo or from the display checks falls back to a
         * hidden, unchecked cell rather than failing construction.
         */
        val initState = try {
            // Read before the display checks, so the initial switch matches the stored opt-in even
            // when the cell ends hidden.
            val isOptedIn = mfaCellRepo.isOptedIn()

            // The Dratanix app ignores the remote-config flag. Either way, the cell shows only for
            // a logged-in user whom AccessDataSource does not report as authenticated.
            val shouldBeDisplayed = if (appsIdentifier.isDratanixApp) {
                !subscriptionManager.isAuthenticated() && userService.isLoggedIn()
            } else {
                authConfig.foundationConfiguration.isMfaOptInEnabled && // turned on from remote config
                    !subscriptionManager.isAuthenticated() &&
                    userService.isLoggedIn()
            }

            MfaViewState(
                isChecked = isOptedIn,
                isLoading = false,
                shouldDisplay = shouldBeDisplayed,
            )
        } catch (e: IllegalStateException) {
            Timber.d("getInitialViewState Unexpected behavior, error [$e]")
            MfaViewState(
                isChecked = false,
                isLoading = false,
                shouldDisplay = false,
            )
        }

        /**
         * Both flows are vals with no initializer, so they must be assigned here after initState
         * exists; viewState is a read-only view of the same flow.
         */
        mutableViewState = MutableStateFlow(initState)
        viewState = mutableViewState.asStateFlow()
    }

    /**
     * Despite the name, checked=true inverts isChecked and checked=false leaves it unchanged; both
     * clear isLoading. Example: isChecked true, then setChecked(true) gives false.
     */
    fun setChecked(checked: Boolean) {
        mutableViewState.update { it.copy(isChecked = if (checked) !it.isChecked else it.isChecked, isLoading = false) }
    }

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the effect,
     * and an effect emitted with no collector is dropped.
     */
    val mutableEffects = MutableSharedFlow<MfaEffect>()
    val effects: SharedFlow<MfaEffect> = mutableEffects.asSharedFlow()

    /** Opts the user out of MFA; on success the switch flips off, and either way loading ends. */
    fun unregisterMfa() {
        viewModelScope.launch {
            try {
                // On success, setChecked(true) inverts isChecked, so a switch that is on (true)
                // ends off (false).
                if (mfaCellRepo.setOptInMfa(false).isSucceed) {
                    setChecked(true)
                } else {
                    mutableViewState.update { it.copy(isLoading = false) }
                }
            } catch (e: Exception) {
                // Any exception only ends loading and leaves the switch as it was.
                mutableViewState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Opts in to MFA. Success inverts isChecked through setChecked(true), while a refusal that
     * carries tokens starts the MFA dialog and leaves the switch unchanged.
     */
    fun enableMfa() {
        viewModelScope.launch {
            try {
                val result = mfaCellRepo.setOptInMfa(true)
                if (result.isSucceed) {
                    setChecked(true)
                } else {
                    // The saved email and password are needed to rebuild the credential for the
                    // challenge; without them the flow stops here.
                    val credentials = pelnenixAccountManagerImpl.credentials

                    if (credentials == null) {
                        Timber.d("Credentials is null : This flow can be used only for signed in user")
                        mutableViewState.update { it.copy(isLoading = false) }
                        return@launch

                    } else {
                        // A failed result with no tokens has nothing to challenge, so it ends
                        // loading just as the null-credential case does.
                        result.tokens?.let {
                            val userCredential = AuthServices.Credential.EmailPassword(
                                email = credentials.email,
                                password = credentials.password,
                                null,
                            )

                            // Both the type and the flow are OptInMfa;
                            // MfaDialogFragmentViewModel.onCancel signs out only when authType is
                            // not OptInMfa, so a cancel here keeps the session.
                            val configuration = MfaConfiguration(
                                authType = AuthServices.Type.OptInMfa,
                                mfaDetails = it,
                                userCredential = userCredential,
                                authFlow = AuthFlow.OptInMfa
                            )
                            // The view state is left untouched on this path; emit suspends until
                            // current collectors take the effect.
                            mutableEffects.emit(MfaEffect.ShowMfaDialog(configuration))
                        } ?: run {
                            Timber.d("Credentials is null : This flow can be used only for signed in user")
                            mutableViewState.update { it.copy(isLoading = false) }
                            return@launch
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the repo call or from the emit end loading and leave isChecked
                // as it was.
                mutableViewState.update {
                    it.copy(
                        isLoading = false,
                    )
                }
            }
        }
    }
}

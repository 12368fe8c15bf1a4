/*
 * Collects the cell view model's effect flow and handles each effect while the calling coroutine
 * runs. ShowMfaDialog opens a new MfaDialogFragment in the cell's child fragment manager.
 * Dismissed either hands a retry to the cell's listener or disables MFA directly, and Cancelled
 * enables MFA. Both view-model paths set isLoading first, then launch the work in viewModelScope,
 * so cancelling this collector does not cancel that work.
 */
package app.mfa

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.pelnenix.auth.impl.mfa.MfaCell
import com.pelnenix.auth.impl.mfa.MfaDialogFragment
import com.pelnenix.auth.impl.mfa.MfaEffect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ObserveActionsCoroutine(private val cell: MfaCell) {
    suspend fun run() {
        cell.viewModel.effects.collect {
            when (it) {
                is MfaEffect.ShowMfaDialog -> {
                    MfaDialogFragment().apply {
                        arguments = Bundle().apply {
                            // The configuration goes in the fragment arguments as a Parcelable, so
                            // it survives fragment recreation.
                            putParcelable("MfaDialog.param_arg_key", it.configuration)
                        }
                        showsDialog = true
                    }.show(cell.childFragmentManager, null)
                }
                is MfaEffect.Dismissed -> {
                    val mfaCellCallbacks = cell.findListener()
                    if (mfaCellCallbacks != null) {
                        // When a listener is present, it handles the retry and no disable call is
                        // made here.
                        mfaCellCallbacks.onRetryRequested()
                    } else {
                        // Switch to the loading state before disabling
                        cell.viewModel.mutableViewState.update { state -> state.copy(isLoading = true) }
                        cell.viewModel.viewModelScope.launch {
                            DisableMfaCoroutine(cell.viewModel).run()
                        }
                    }
                }
                is MfaEffect.Cancelled -> {
                    // Switch to the loading state before enabling
                    cell.viewModel.mutableViewState.update { state -> state.copy(isLoading = true) }
                    cell.viewModel.viewModelScope.launch {
                        cell.viewModel.enableMfa()
                    }
                }
            }
        }
    }

}

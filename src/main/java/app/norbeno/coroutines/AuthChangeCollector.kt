/*
 * Reacts to auth status emissions by starting the view model's sign-out cleanup on Unauthorized
 * and ignoring every other status.
 */
package app.norbeno.coroutines

import androidx.lifecycle.viewModelScope
import auth.AuthStatusSource.AuthStatus
import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AuthChangeCollector(
    private val viewModel: NorbeNoViewModel,
) : FlowCollector<AuthStatus> {
    override suspend fun emit(value: AuthStatus) {
        if (value == AuthStatus.Unauthorized) {
            // The cleanup runs in its own coroutine, so emit returns without waiting for it to
            // finish.
            viewModel.viewModelScope.launch {
                viewModel.signOutCleanCoroutine()
            }
        }
    }
}

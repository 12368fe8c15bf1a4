/*
 * Shows a single toggle row in a fragment, built with Compose from the view model's view state.
 * The fragment starts an action observer tied to its view lifecycle, then collects `viewState` to
 * choose between nothing, a spinner or a switch. Toggling the switch records analytics and hands
 * the chosen effect to `OnCheckedChangeCoroutine` in the view model's scope. Dialog callbacks from
 * `MfaDialogListener` come back through `onClose` and `onRetry`, which write to the same view
 * model state.
 */
package com.pelnenix.auth.impl.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.mfa.HiltMfaCellFragment
import app.mfa.MfaCellCallbacks
import app.mfa.MfaDialogListener
import app.mfa.ObserveActionsCoroutine
import app.mfa.MfaToggleClickstreamEvent
import app.mfa.OnCheckedChangeCoroutine
import com.pelnenix.auth.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MfaCell : HiltMfaCellFragment(), MfaDialogListener {

    /**
     * Scoped to this fragment by `viewModels()`, so the Compose content and the dialog callbacks
     * share one instance and one state flow.
     */
    val viewModel: MfaCellViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs in the view's lifecycle scope, so collection stops when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ObserveActionsCoroutine(this@MfaCell).run() }
        return ComposeView(requireContext()).apply {
            setContent {
                HorizonTheme {
                    Content(viewModel)
                }
            }
        }
    }

    /**
     * The loading flag is set before `enableMfa` is launched, so the next recomposition shows the
     * spinner in place of the switch while that call runs.
     */
    override fun onClose() {
        viewModel.mutableViewState.update { it.copy(isLoading = true) }
        viewModel.viewModelScope.launch { viewModel.enableMfa() }
    }

    /**
     * Sets the switch back to unchecked rather than repeating the request.
     */
    override fun onRetry() {
        viewModel.setChecked(false)
    }

    /**
     * Checks the parent fragment first, then the activity, then the target fragment, and returns
     * the first that implements `MfaCellCallbacks`. It returns null if none does, and callers then
     * skip the call.
     */
    fun findListener(): MfaCellCallbacks? {
        return parentFragment as? MfaCellCallbacks
            ?: activity as? MfaCellCallbacks
            ?: targetFragment as? MfaCellCallbacks
    }

    @Composable
    fun Content(viewModel: MfaCellViewModel) {
        // Each new state emission recomposes `Content`.
        val state by viewModel.viewState.collectAsState()
        // This runs on every recomposition, so the host is told `shouldDisplay` again each time
        // any state field changes, not only when the flag itself changes.
        findListener()?.setLoading(state.shouldDisplay)
        // When `shouldDisplay` is false the cell renders nothing and takes up no height.
        if (state.shouldDisplay) {
            ConstraintLayout(
                modifier = Modifier
                    .background(HorizonTheme.colors.neutral_000)
                    .fillMaxWidth()
                    .height(42.dp)
                    .testTagAsId("about_screen_mfa_button")
            ) {
                val (titleRef, actionRef, buttonRef) = createRefs()
                Text(
                    text = stringResource(R.string.auth_mfa_cell_title),
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .constrainAs(titleRef, TitleConstraints),
                    color = HorizonTheme.colors.neutral_900,
                    style = HorizonTheme.typography.body2Medium
                )
                // While loading, the spinner takes the switch's place, so the user cannot toggle
                // again until loading is cleared.
                if (state.isLoading) {
                    Box(
                        modifier = Modifier
                            .padding(top = 12.dp, end = 12.dp)
                            .constrainAs(buttonRef, ButtonConstraints)
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(36.dp).progressSemantics().padding(end = 18.dp),
                            color = HorizonTheme.colors.neutral_500
                        )
                    }
                } else {
                    // The checked thumb colour depends on which app is running. The track and
                    // unchecked colours keep the `SwitchDefaults` values.
                    val tint = if (viewModel.appsIdentifier.isDratanixApp) {
                        R.color.blueirisBlue
                    } else {
                        R.color.horizon_primary
                    }
                    // Turning the switch on maps to `MfaEffect.Cancelled` and turning it off maps
                    // to `Dismissed`. The boolean sent in both analytics events is therefore true
                    // only when the switch was turned on.
                    Switch(
                        checked = state.isChecked,
                        modifier = Modifier.padding(end = 14.dp).constrainAs(actionRef, ActionConstraints),
                        onCheckedChange = {
                            val model = this@MfaCell.viewModel
                            val action = if (it) MfaEffect.Cancelled else MfaEffect.Dismissed
                            val event = MfaAnalyticsEvent.MfaToggleTap(action == MfaEffect.Cancelled)
                            // Send the event with all parameter values as strings, then the same tap as a Rio clickstream event
                            val tracker = model.mfaCellAnalyticsManager
                            val params = event.params.toMutableMap().mapValues { entry -> entry.value.toString() }
                            tracker.analyticsService.trackEvent(event.name, params)
                            tracker.rioSDK.addListener(MfaToggleClickstreamEvent(tracker, action == MfaEffect.Cancelled))
                            model.viewModelScope.launch { OnCheckedChangeCoroutine(model, action).run() }
                        },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = colorResource(id = tint)
                        )
                    )
                }
            }
        }
    }
}

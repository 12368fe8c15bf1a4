package content

import androidx.compose.runtime.MutableState

// Advances the walkthrough, if there is one, and closes the balloon.
class DismissAction(
  private val onDismiss: WalkthroughHandler.Advancer?,
  private val state: MutableState<BalloonState>,
) : () -> Unit {
  override fun invoke() {
    // The walkthrough advances before the balloon state is set to CLOSE.
    onDismiss?.advance()
    state.value = BalloonState.CLOSE
  }
}

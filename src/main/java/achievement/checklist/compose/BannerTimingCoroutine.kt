/*
 * Times one banner cycle: the banner becomes visible after 800 ms and hides 5000 ms later. The
 * progress view is then removed 1000 ms after that.
 */
package achievement.checklist.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BannerTimingCoroutine(
    private val toolBarView: ChecklistToolBarView,
    private val visibilityState: MutableState<Boolean>
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(800)
        visibilityState.value = true
        delay(5000)
        visibilityState.value = false
        delay(1000)
        // Removal is launched on the main dispatcher because it changes the view hierarchy.
        toolBarView.lifecycleScope.launch(Dispatchers.Main) { RemoveProgressViewCoroutine(toolBarView).invoke() }
    }
}

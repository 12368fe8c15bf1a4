package achievement.checklist.compose

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class KonfettiEndListener(
    private val activity: ChecklistToolBarView
) : ry.a_2 {
    override fun a(view: qy.a_2, party: ny.b_2) {
        // Removal touches views, so it runs on the main thread within the lifecycle scope.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            removeKonfettiViewCoroutine(activity)
        }
    }

    override fun b(view: qy.a_2, party: ny.b_2) {}
}

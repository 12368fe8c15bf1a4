/*
 * Listens to the confetti particle system. When the system ends, it launches a coroutine in the
 * toolbar view's lifecycle scope that removes the confetti view. Start events are ignored.
 */
package achievement.checklist.compose

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.xml.KonfettiView
import nl.dionsegijn.konfetti.xml.listeners.OnParticleSystemUpdateListener

internal class KonfettiEndListener(
    private val activity: ChecklistToolBarView
) : OnParticleSystemUpdateListener {
    override fun onParticleSystemEnded(view: KonfettiView, party: Party, activeSystems: Int) {
        // Removal runs on Main because it changes the view hierarchy. The lifecycle scope drops it
        // if that lifecycle is destroyed first.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            removeKonfettiViewCoroutine(activity)
        }
    }

    override fun onParticleSystemStarted(view: KonfettiView, party: Party, activeSystems: Int) {}
}

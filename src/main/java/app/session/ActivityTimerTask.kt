package app.session

import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Task that is executed by the activity timer.
 */
internal class ActivityTimerTask : TimerTask() {
    override fun run() {
        val firing = Ref.BooleanRef()
        // Waits until the firing decision is made under the mutex, so the flag is set before it is
        // read.
        runBlocking {
            SessionsActivityTimerJob(firing).invoke()
        }
        if (firing.element)
        // Fire the timer on every session
            for (manager in EvreRenSdk.sessionsSnapshot())
                // Each session gets its own IO coroutine, so a slow session does not delay the
                // others.
                CoroutineScope(Dispatchers.IO).launch {
                    ActivityTimerHandlerJob(manager).invoke()
                }
    }
}

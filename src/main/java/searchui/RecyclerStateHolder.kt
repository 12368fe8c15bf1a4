/*
 * Lifecycle observer that saves the layout manager state of a RecyclerView on pause and restores
 * it after resume. The view is fetched through recyclerProvider every time, so a recreated view is
 * picked up. A null view or layout manager skips that step.
 */
package searchui

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class RecyclerStateHolder(
    val recyclerProvider: () -> RecyclerView?
) : DefaultLifecycleObserver {
    var savedLayoutState: Parcelable? = null
    override fun onPause(owner: LifecycleOwner) {
        savedLayoutState = recyclerProvider()?.layoutManager?.onSaveInstanceState()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Restore the saved layout state shortly after the list is shown again
        recyclerProvider()?.postDelayed({
            // The saved state is not cleared after restoring, so each resume reapplies it until
            // the next pause overwrites it.
            savedLayoutState
                ?.let { state ->
                    recyclerProvider()?.apply {
                        setLayoutFrozen(false)
                        layoutManager?.onRestoreInstanceState(state)
                    }
                }
        }, 50)
    }
}

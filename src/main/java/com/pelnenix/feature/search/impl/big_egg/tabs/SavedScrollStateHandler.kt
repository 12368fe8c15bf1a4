/*
 * Saves the RecyclerView layout manager's state on pause and puts it back on resume. The view is
 * fetched through the provider each time, so a missing view or layout manager just skips that
 * step.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class SavedScrollStateHandler(
    private val recyclerViewProvider: () -> RecyclerView?,
) : DefaultLifecycleObserver {

    private var savedLayoutState: Parcelable? = null

    override fun onPause(owner: LifecycleOwner) {
        savedLayoutState = recyclerViewProvider()?.layoutManager?.onSaveInstanceState()
    }

    override fun onResume(owner: LifecycleOwner) {
        recyclerViewProvider()?.let {
            // Restore is posted to run 50 ms later instead of inside onResume. The saved state is
            // never cleared, so each resume reapplies the state from the last pause.
            it.postDelayed({
                savedLayoutState?.let { state ->
                    it.layoutManager?.onRestoreInstanceState(state)
                }
            }, RESTORING_DELAY)
        }
    }

    companion object {
        private const val RESTORING_DELAY = 50L
    }
}

/*
 * Records, for each event name, which fragment was on top of an activity when tracking began, and
 * later checks whether that fragment is still the one most recently resumed. Resume callbacks keep
 * the current name up to date, startTracking adds entries, and removeIfVisible consumes them.
 */
package sprig.events

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

internal object FragmentEventTracker : FragmentManager.FragmentLifecycleCallbacks() {
    private val pendingEvents = linkedMapOf<EventName, FragmentName>()
    private var currentFragmentName: FragmentName? = null

    fun startTracking(event: String, activity: FragmentActivity) {
        val fragmentName = visibleFragmentName(activity) ?: return
        pendingEvents.put(EventName(event), fragmentName)
    }

    fun clear() {
        pendingEvents.clear()
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        currentFragmentName = f.fragmentName()
        super.onFragmentResumed(fm, f)
    }

    fun removeIfVisible(event: String): Boolean {
        // Returns true when the event has no pending entry; otherwise the entry is removed before
        // the comparison.
        val fragmentName = pendingEvents.remove(EventName(event))?.name ?: return true
        // Also true when no fragment has resumed yet.
        return currentFragmentName?.name?.let { it == fragmentName } ?: true
    }

    private fun Fragment.fragmentName(): FragmentName {
        // A fragment with no tag is named by its class name.
        return FragmentName(tag ?: javaClass.name)
    }

    private fun visibleFragmentName(activity: FragmentActivity): FragmentName? {
        // Null when the manager holds no fragments, so startTracking stores nothing.
        return activity.supportFragmentManager.fragments.lastOrNull()?.fragmentName()
    }
}

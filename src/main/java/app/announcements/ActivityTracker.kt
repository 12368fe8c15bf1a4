package app.announcements

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** Performs the specified [onFragmentActivityResumed] action upon the resuming of
 * an [Activity] that is also a [FragmentActivity] (or a subclass thereof. )
 */
public class ActivityTracker(onFragmentActivityResumed: SurveyTrackingAction): Application.ActivityLifecycleCallbacks {
    /** Performs the specified [onFragmentActivityResumed] action upon the resuming of
     * an [Activity] that is also a [FragmentActivity] (or a subclass thereof. ) */
    private val onFragmentActivityResumed: (FragmentActivity) -> Unit = onFragmentActivityResumed
    override fun onActivityResumed(activity: Activity) {
        // Runs on every resume, not just the first, so the action must handle repeat calls; other
        // activities are ignored.
        when (activity) {
            is FragmentActivity -> {
                onFragmentActivityResumed.invoke(activity)
            }
        }
    }
    /**
     * No other lifecycle event triggers anything.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/*
 * Once the task finishes, whatever its outcome, starts sign-in on the stored helper for the stored
 * activity.
 */
package app.auth.helpers

import android.app.Activity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class ActivityTaskCompleteListener(val helper: GoogleAuthHelper, val activity: Activity): OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        helper.startSignIn(activity)
    }
}

/*
 * Builds the intent that brings HomeActivity forward. It can open a deep link and always carries a
 * source extra.
 */
package app.routing

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.Creator
import auth.AccountSharingViewState
import com.pelnenix.home.HomeActivity

class HomeIntentFactory : Creator<Context, Intent> {
    private val trigger: String?
    private val payload: Any?

    constructor(trigger: String?, deepLink: String?) {
        this.trigger = trigger
        payload = deepLink
    }

    constructor(accountAction: AccountSharingViewState?, trigger: String?) {
        payload = accountAction
        this.trigger = trigger
    }

    override fun create(context: Context): Intent {
        // payload is used as a link only when it is a String.
        val input = payload as? String
        return (context as Context).let {
            Intent(it, HomeActivity::class.java).apply {
                // CLEAR_TOP finishes any activities above an existing HomeActivity in the task, so
                // that instance receives this intent.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                input?.let {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(it)
                }
                // Added even when trigger is null, in which case the source extra is null.
                putExtra("source", trigger)
            }
        }
    }
}

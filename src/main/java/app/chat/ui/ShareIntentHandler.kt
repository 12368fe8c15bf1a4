/*
 * Launches the fragment's activity-result launcher with whatever share intent it is given.
 */
package app.chat.ui

import android.content.Intent
import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ShareIntentHandler(private val fragment: ChatFragment) : (Intent) -> Unit {
    override fun invoke(shareIntent: Intent) {
        fragment.activityResultLauncher.launch(shareIntent)
    }

}

/*
 * Builds the intent that opens FAFHostWrapperActivity from any Context.
 */
package frictionless.flow

import android.content.Context
import android.content.Intent
import app.search.navigation.ContextIntentFactory
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostWrapperActivity

class FafIntentFactory : ContextIntentFactory {
    override fun createIntent(context: Context): Intent = Intent(
        context,
        FAFHostWrapperActivity::class.java,
    ).apply {
        // This assignment replaces all flags rather than adding one. NEW_TASK lets the activity
        // start when the context is not an Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
}

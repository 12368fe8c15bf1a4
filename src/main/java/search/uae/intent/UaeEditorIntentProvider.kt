/*
 * Builds an explicit Intent that opens UaeEditorActivity with the given UaeEditorParams stored
 * under the "extra_params" key; the activity must read that same key.
 */
package search.uae.intent

import android.content.Context
import android.content.Intent
import app.search.navigation.UaeEditorIntentFactory
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

internal class UaeEditorIntentProvider : UaeEditorIntentFactory {

    override fun createIntent(context: Context, extras: UaeEditorParams): Intent {
        return Intent(context, UaeEditorActivity::class.java).apply {
            putExtra("extra_params", extras)
        }
    }
}

/*
 * Declares a factory that builds an Intent from a Context and UaeEditorParams.
 */
package app.search.navigation

import android.content.Context
import android.content.Intent
import com.pelnenix.feature.search.api.data.models.UaeEditorParams

interface UaeEditorIntentFactory {
    fun createIntent(context: Context, params: UaeEditorParams): Intent
}

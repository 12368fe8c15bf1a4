/*
 * Declares a factory that builds an Intent from only a Context.
 */
package app.search.navigation

import android.content.Context
import android.content.Intent

interface ContextIntentFactory {
    fun createIntent(context: Context): Intent
}

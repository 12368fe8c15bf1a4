package app.context

import android.content.Context

/**
 * Internal to this module; holds a reference to the Context it is given.
 */
internal class AppContextHolder(val context: Context)

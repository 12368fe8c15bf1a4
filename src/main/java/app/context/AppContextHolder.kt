package app.context

import android.content.Context

/**
 * Holds a reference to the Context it is given.
 */
class AppContextHolder(val context: Context)

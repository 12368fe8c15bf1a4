/*
 * Lets Java code call the debuggable check as a static method; it hands the work to the Context
 * extension.
 */
package com.pelnenix.sdk.utils

import android.content.Context

object Debuggable {

    @JvmStatic
    fun isApplicationDebuggable(context: Context): Boolean {
        return context.isApplicationDebuggable()
    }
}

/*
 * Supplies an Android Context on request; RateAppManager takes the application context from it.
 */
package app.rateapp

import android.content.Context

interface ContextProvider {
    fun getContext(): Context
}

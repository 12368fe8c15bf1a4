/*
 * Three no-argument, no-result callbacks that an implementer supplies to its caller.
 */
package com.pelnenix.home.fragments.home

interface HomeCallbacks {
    fun openMyStuff()
    fun onComposeBackPressed()
    fun showPaywallCallback()
}

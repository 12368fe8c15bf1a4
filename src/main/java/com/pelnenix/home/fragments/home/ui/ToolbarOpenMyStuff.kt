/*
 * Click handler that only forwards to callback.openMyStuff(), with no report to the view model.
 */
package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.HomeCallbacks

internal class ToolbarOpenMyStuff(private val callback: HomeCallbacks) : () -> Unit {

    override fun invoke() {
        callback.openMyStuff()
    }
}

/*
 * Forwards a click to callback's openMyStuff. When callback is null, the click does nothing.
 */
package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.HomeCallbacks

internal class HomeToolbarMyStuffAction(
    private val callback: HomeCallbacks?,
) : Function0<Unit> {

    override fun invoke() {
        callback?.openMyStuff()
    }
}

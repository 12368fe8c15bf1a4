package com.pelnenix.common.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2

/**
 * Every fragment listed is passed to one shared transaction object, finished by a single call.
 */
fun FragmentManager.removeAllChildren() {
    val trans = a_2(this)
    for (fragment in fragments) {
        trans.f(fragment)
    }
    trans.l()
}

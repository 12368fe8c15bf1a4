/*
 * Removes all fragments this manager holds in one transaction, committed even after state is
 * saved.
 */
package com.pelnenix.common.extensions

import androidx.fragment.app.FragmentManager

fun FragmentManager.removeAllChildren() {
    val trans = beginTransaction()
    for (fragment in fragments) {
        trans.remove(fragment)
    }
    trans.commitAllowingStateLoss()
}

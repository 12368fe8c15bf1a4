package com.pelnenix.utils

import androidx.fragment.app.Fragment

/**
 * The nearest of the fragment's parent fragments, then its activity, that is a [clazz];
 * null when none is.
 */
fun <T> findParent(fragment: Fragment, clazz: Class<T>): T? {
    var parent = fragment.parentFragment
    while (parent != null) {
        if (clazz.isInstance(parent)) return clazz.cast(parent)
        parent = parent.parentFragment
    }
    val activity = fragment.activity
    return if (clazz.isInstance(activity)) clazz.cast(activity) else null
}

@JvmName("findParentOf")
fun <T> Fragment.findParent(clazz: Class<T>): T? = findParent(this, clazz)

package com.pelnenix.utils

import androidx.fragment.app.Fragment

/**
 * The nearest parent fragment of type [type], else the activity when it is one; throws when neither
 * is.
 */
fun <T> Fragment.requireParent(type: Class<T>): T =
    findParent(this, type) ?: throw IllegalStateException("$this has no parent of type ${type.name}")

inline fun <reified T> Fragment.requireParent(): T = requireParent(T::class.java)

package com.pelnenix.home.fragments.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// Kind 0 hands a Boolean result to the fragment; any other kind passes the ActivityResult to the wrapped function
class ActivityResultDispatcher(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    /**
     * Both casts are unchecked. A mismatched target or result throws at runtime, and for kind 0 a
     * null result fails the Boolean cast.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> (target as HomeFragment).onPermissionResult(result as Boolean)
            else -> {
                val activityResult = result as ActivityResult
                // Generic types are erased, so this cast accepts any one-argument function; a
                // wrong parameter type fails only when f is called.
                val f = target as (ActivityResult) -> Unit
                f(activityResult)
            }
        }
    }
}

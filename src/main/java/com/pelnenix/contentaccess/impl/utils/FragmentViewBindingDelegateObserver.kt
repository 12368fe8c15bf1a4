/*
 * Lifecycle observer, plus a nested observer, whose every overridden callback throws
 * NullPointerException when the lifecycle reaches that event: create and destroy on the outer one,
 * destroy on the nested one.
 */
package com.pelnenix.contentaccess.impl.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    class ViewLifecycleOwnerLiveDataObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            throw NullPointerException()
        }
    }
}

/*
 * Delivers each LiveEvent payload at most once. observeUnhandled forwards only unhandled content,
 * so with several observers only the first to run receives it. postRawValue wraps a value in a
 * fresh LiveEvent before posting it.
 */
package com.pelnenix.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<LiveEvent<T>>.observeUnhandled(
    owner: LifecycleOwner,
    observer: Observer<T>
) {
    observe(owner) { liveEvent ->
        liveEvent?.getContentIfNotHandled()?.let { observer.onChanged(it) }
    }
}

fun <T> MutableLiveData<LiveEvent<T>>.postRawValue(value: T) {
    this.postValue(LiveEvent(value))
}

/*
 * Posts raw values wrapped in a LiveEvent, and on observation unwraps them, passing on only
 * non-null results of getContentIfNotHandled.
 */
package com.pelnenix.sdk.utils.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelnenix.utils.livedata.LiveEvent

fun <T> LiveData<LiveEvent<T>>.observeUnhandled(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, Observer { t ->
        t?.getContentIfNotHandled()?.let {
            observer.onChanged(it)
        }
    })
}

/**
 * postValue may be called off the main thread, and each call wraps the value in a new LiveEvent.
 */
fun <T> MutableLiveData<LiveEvent<T>>.postRawValue(value: T) = postValue(LiveEvent(value))

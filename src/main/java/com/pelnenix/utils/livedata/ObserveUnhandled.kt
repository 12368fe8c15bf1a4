package com.pelnenix.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes one-shot events: [onEvent] gets each event's content once. */
fun <T> LiveData<LiveEvent<T>>.observeUnhandled(owner: LifecycleOwner, onEvent: (T) -> Unit) =
    observe(owner) { event -> event?.getContentIfNotHandled()?.let(onEvent) }

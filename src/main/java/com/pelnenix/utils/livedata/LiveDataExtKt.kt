package com.pelnenix.utils.livedata

import androidx.lifecycle.LiveData

// Exposes this LiveData through its read-only type.
fun <T : Any> LiveData<T>.toImmutable(): LiveData<T> =
    this

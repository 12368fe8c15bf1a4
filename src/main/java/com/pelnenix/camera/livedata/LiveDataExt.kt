/*
 * Helpers that create a MutableLiveData already holding a value, and return any LiveData typed as
 * read-only.
 */
package com.pelnenix.camera.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> mutableLiveData(defaultValue: T): MutableLiveData<T> =
    MutableLiveData<T>().apply { value = defaultValue }

fun <T> LiveData<T>.toImmutable(): LiveData<T> = this

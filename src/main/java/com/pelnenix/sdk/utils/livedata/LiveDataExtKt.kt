/*
 * Creates a MutableLiveData that already holds a value, and exposes a LiveData through its
 * read-only type.
 */
package com.pelnenix.sdk.utils.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

inline fun <T> mutableLiveData(defaultValue: T): MutableLiveData<T> = MutableLiveData<T>().apply { value = defaultValue }
inline fun <T> LiveData<T>.toImmutable() = this as LiveData<T>

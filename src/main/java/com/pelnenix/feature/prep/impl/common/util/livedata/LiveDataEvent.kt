package com.pelnenix.feature.prep.impl.common.util.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pelnenix.utils.livedata.LiveEvent

/** A value that its observers handle once. */
class LiveDataEvent<out T>(content: T) : LiveEvent<T>(content)

/** The first [count] values of this live data. */
fun <T> LiveData<T>.take(count: Int): LiveData<T> = MediatorLiveData<T>().also { result ->
    var taken = 0
    result.addSource(this) { value ->
        if (taken < count) {
            taken++
            result.value = value
            if (taken == count) result.removeSource(this)
        }
    }
}

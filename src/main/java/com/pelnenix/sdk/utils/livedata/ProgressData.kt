package com.pelnenix.sdk.utils.livedata

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

class ProgressData : MutableLiveData<Boolean>() {
    /**
     * Counts processes still running. The value is true while the count is above zero. For
     * example, two starts and one end leave 1, so the value is true.
     */
    private val progressCounter = AtomicInteger(0)
    /**
     * Returns the current number of progress processes
     */
    val progressCount: () -> Int = { progressCounter.get() }
    init {
        // Uses setValue, so the object must be constructed on the main thread. The initial value
        // is false.
        value = progressCounter.get() > 0
    }
    /**
     * Notifies the end of a progress process. Call startProgress() to declare progress start, and after progress ends
     * call this function. Every call to startProgress() should have corresponding endProgress() call.
     */
    fun endProgress() {
        val result = progressCounter.decrementAndGet() > 0
        // postValue allows calls from any thread. Posts made close together may merge, and only
        // the latest value is delivered.
        postValue(result)
    }

    /**
     * Notifies the start of a progress process
     */
    fun startProgress() {
        val result = progressCounter.incrementAndGet() > 0
        postValue(result)
    }
}

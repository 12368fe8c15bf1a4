/*
 * Counts overlapping operations in an atomic counter and posts true while more than zero are
 * running, so each startProgress call must be paired with one endProgress call.
 */
package com.pelnenix.camera.livedata

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicInteger

class ProgressData : LiveData<Boolean>() {
    private val progressCounter = AtomicInteger(0)
    val progressCount: () -> Int = { progressCounter.get() }

    fun startProgress() = postValue(progressCounter.incrementAndGet() > 0)

    fun endProgress() = postValue(progressCounter.decrementAndGet() > 0)

    init {
        setValue(progressCounter.get() > 0)
    }
}

/*
 * Drives a ProgressData from a Boolean LiveData, calling startProgress once per run of true values
 * and endProgress once when that run ends.
 */
package com.pelnenix.sdk.utils.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun LiveData<Boolean>.observeBooleanProgress(withProgress: ProgressData) {
    var startCalled = false
    var endCalled = false
    observeForever(object : Observer<Boolean> {

        override fun onChanged(isInProgress: Boolean) {
            if (isInProgress && !startCalled) {
                withProgress.startProgress()
                startCalled = true
                endCalled = false
            }
            // An end needs an earlier start, so a leading false calls nothing, and true, true,
            // false, false gives one start and one end.
            if (!isInProgress && !endCalled && startCalled) {
                withProgress.endProgress()
                endCalled = true
                startCalled = false
            }
        }
    })
}

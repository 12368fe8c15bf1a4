package com.pelnenix.feature.prep.impl.feature.deck

import androidx.lifecycle.MutableLiveData

/** Whether work is in progress: on from startProgress until as many endProgress calls. */
class ProgressHandler : MutableLiveData<Boolean>(false) {
    private var running = 0

    fun startProgress() = postValue(++running > 0)

    fun endProgress() = postValue(--running > 0)
}

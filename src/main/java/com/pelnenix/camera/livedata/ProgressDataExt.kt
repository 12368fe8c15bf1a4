/*
 * Links a boolean LiveData to a ProgressData with a forever observer. Each change to true starts
 * one progress, and the next false ends it. Repeated values and an initial false change nothing,
 * so the counter stays balanced.
 */
@file:JvmName("ProgressDataKt")

package com.pelnenix.camera.livedata

import androidx.lifecycle.LiveData

fun LiveData<Boolean>.observeBooleanProgress(withProgress: ProgressData) {
    var progressActive = false
    var progressEnded = false
    observeForever {
        if (it && !progressActive) {
            withProgress.startProgress()
            progressActive = true
            progressEnded = false
        }
        if (!it && !progressEnded && progressActive) {
            withProgress.endProgress()
            progressEnded = true
            progressActive = false
        }
    }
}

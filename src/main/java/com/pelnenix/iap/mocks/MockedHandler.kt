/*
 * Runs callbacks on one background thread after a delay in milliseconds; the lambda overload wraps
 * its callback in a Runnable.
 */
package com.pelnenix.iap.mocks

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Only for testing purpose.
 */
internal class MockedHandler {
    private val executor = Executors.newScheduledThreadPool(1)

    fun postDelayed(r: () -> Unit?, l: Long): Boolean {
        return this.postDelayed(Runnable {
            r()
        }, l)
    }

    fun postDelayed(r: Runnable, delayMillis: Long): Boolean {
        executor.schedule(r, delayMillis, TimeUnit.MILLISECONDS)
        // Always true, whatever the task does.
        return true
    }
}

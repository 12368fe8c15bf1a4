package com.pelnenix.featureconfiguration

/**
 * Told once, when an asynchronous init has finished.
 */
interface FetchCallback {
    fun onResult(fetchResult: FetchResult)
}

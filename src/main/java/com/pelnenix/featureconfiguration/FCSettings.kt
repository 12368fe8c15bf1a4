/*
 * Holds the values FeatureConfiguration reads to build and start the Optimizely manager: the SDK
 * key, a string resource holding the bundled datafile, the dispatch and download intervals, and
 * flags for caching and applying new datafiles.
 */
package com.pelnenix.featureconfiguration

import androidx.annotation.StringRes

data class FCSettings(
    val optimizelyProjectName: String,
    val optimizelyProjectKey: String,
    @StringRes
    val dataFile: Int,
    val optimizelyEventDispatchInterval: Long = 0L,
    val datafileDownloadIntervalMinutes: Long = 0L,
    val downloadToCache: Boolean = false,
    val updateConfigOnNewDatafile: Boolean = false) {

    companion object {
        /**
         * Sets the dispatch interval to 0, the download interval to 15 minutes unless given, and
         * both downloadToCache and updateConfigOnNewDatafile to true.
         */
        @JvmStatic
        fun defaultsForRuntimeUpdates(
            optimizelyProjectName: String,
            optimizelyProjectKey: String,
            @StringRes
            dataFile: Int,
            datafileDownloadInterval: Long = 15L
        ) = FCSettings(optimizelyProjectName, optimizelyProjectKey, dataFile, 0, datafileDownloadInterval, true, true)
    }
}

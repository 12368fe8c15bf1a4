/*
 * Holds the last reported progress for each entry ID in an in-memory map, shared through the
 * singleton. A new value for the same ID replaces the old one, and cleaning drops every entry.
 */
package com.pelnenix.tbs.repository

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoTrackProgressProvider @Inject constructor() {
    var videoTrackProgressMemCache: MutableMap<String, Int> = HashMap()
        private set

    fun addTrackProgress(entryId: String, progress: Int) {
        videoTrackProgressMemCache[entryId] = progress
    }

    fun cleanTrackProgressCache() {
        videoTrackProgressMemCache.clear()
    }

    fun getTrackProgress(entryId: String): Int? {
        return videoTrackProgressMemCache[entryId]
    }
}

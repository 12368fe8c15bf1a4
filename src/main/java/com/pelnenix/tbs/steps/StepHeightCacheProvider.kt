/*
 * In-memory map from step ID to height. Missing IDs read as 0, so isCached tells unset from a
 * stored zero.
 */
package com.pelnenix.tbs.steps

import com.pelnenix.tbs.models.local.StepId

class StepHeightCacheProvider {
    private val cachedHeights = HashMap<StepId, Int>()

    fun getCachedHeight(id: StepId): Int {
        return cachedHeights[id] ?: 0
    }

    fun isCached(id: StepId): Boolean {
        return cachedHeights[id] != null
    }

    fun putCachedHeight(id: StepId, height: Int) {
        cachedHeights[id] = height
    }
}

/*
 * Supplies experiment assignments as a map from string keys to string values.
 */
package com.pelnenix.analytics.api

interface ExperimentsProvider {
    fun getExperiments(): Map<String, String>
}

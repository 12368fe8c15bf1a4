package com.pelnenix.featureconfiguration

import org.json.JSONException

/**
 * Allows changing active experiments map
 */
interface FCActiveExperimentsProvider {

    /**
     * @param activeExperiments - a map of activated experiments
     */
    @Throws(JSONException::class)
    fun fcUpdateActiveExperiments(activeExperiments: Map<String, String>) {}

    /**
     * @param experimentsVariations - a map of activated experiments' variations
     */
    fun fcUpdateActiveExperiments(experimentsVariations: String)
}

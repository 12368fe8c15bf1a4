package com.pelnenix.featureconfiguration.backdoor

/**
 * What the experiments list reports: a variation picked for an experiment, or its choice reset.
 */
interface ExperimentsAdapterListener {
    fun onExperimentReset(item: ExperimentItem)

    fun onExperimentValueChanged(item: ExperimentItem, variation: String)
}

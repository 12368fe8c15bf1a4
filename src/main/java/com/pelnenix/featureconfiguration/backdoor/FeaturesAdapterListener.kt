package com.pelnenix.featureconfiguration.backdoor

/**
 * What the features list reports: a feature switched on or off, or its override reset.
 */
interface FeaturesAdapterListener {
    fun onFeatureReset(item: FeatureItem)

    fun onFeatureValueChanged(item: FeatureItem, enabled: Boolean)
}

/*
 * Backs a debug screen that lists the feature names of both configurations with their stored
 * on/off overrides. updateFeaturesList gathers the names on the IO dispatcher, filters them by the
 * search text and pairs each with BackdoorConfigurationRepository.isFeatureEnabled. It then posts
 * the list to features on the main thread. All reloads share loadJob, so a new search or a clear
 * cancels the one still running. No loading flag is kept here.
 */
package com.pelnenix.featureconfiguration.backdoor

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.featureconfiguration.IConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackdoorFeatureViewModel(
    private val featureConfiguration: IConfiguration?,
    private val sharedFeatureConfiguration: IConfiguration?,
    private val backdoorConfigurationRepository: BackdoorConfigurationRepository
) : ViewModel() {
    private val _features = MutableLiveData<List<FeatureItem>>()
    val features: LiveData<List<FeatureItem>> = _features

    private var loadJob: Job? = null

    init {
        // Gives observers an empty list before the first load ends.
        _features.value = emptyList()
        updateFeaturesList()
    }

    private fun updateFeaturesList(query: String = "") {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Matching is case-insensitive. Shared names come first, and a name in both
            // configurations is kept twice.
            val featureList: List<FeatureItem> =
                (sharedFeatureConfiguration?.getDebug()?.getConfigFeatures().orEmpty() + (featureConfiguration?.getDebug()?.getConfigFeatures().orEmpty()))
                    .filter { it.contains(query, ignoreCase = true) }.map {
                        FeatureItem(
                            it,
                            backdoorConfigurationRepository.isFeatureEnabled(
                                it
                            )
                        )
                    }
            withContext(Dispatchers.Main) {
                _features.value = featureList
            }
        }
    }

    /**
     * Clears all Features overrides.
     */
    fun clear() {
        backdoorConfigurationRepository.clearFeatures()
        updateFeaturesList()
    }

    /**
     * Updates the features list with the new search query.
     * @param query The query in the search features function.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun filterExperiments(query: String) {
        // Reloads the feature list, keeping only names that contain query.
        updateFeaturesList(query)
    }

    /**
     * Sets enablement value (true / false) for given [featureItem].
     * @param featureItem The Feature which the new enablement is set.
     * @param enable The new feature enablement.
     */
    fun setFeatureEnabled(featureItem: FeatureItem, enable: Boolean?) {
        // Writes only the override. The list is not reloaded, so features keeps the old
        // FeatureItem until the next search or clear.
        backdoorConfigurationRepository.setFeatureEnabled(featureItem.name, enable)
    }

}

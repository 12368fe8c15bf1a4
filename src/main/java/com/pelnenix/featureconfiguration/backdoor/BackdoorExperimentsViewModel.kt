/*
 * Backs a debug screen that lists every experiment from both configurations and lets each one's
 * variation be overridden. updateExperimentsList gathers names on the IO dispatcher, pairs each
 * with its variations and the override stored in BackdoorConfigurationRepository, and posts the
 * result to experiments on the main thread. All reloads share isLoading and loadJob, so a new
 * search, a clear or a reset cancels the load still running. The public methods write through the
 * repository before reloading.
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

class BackdoorExperimentsViewModel(
    private val featureConfiguration: IConfiguration?,
    private val sharedFeatureConfiguration: IConfiguration?,
    private val backdoorConfigurationRepository: BackdoorConfigurationRepository
) : ViewModel() {
    private val _experiments = MutableLiveData<List<ExperimentItem>>()
    val experiments: LiveData<List<ExperimentItem>> = _experiments

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private var loadJob: Job? = null

    init {
        // Gives observers an empty list before the first load ends.
        _experiments.value = emptyList()
        updateExperimentsList()
    }

    /**
     * Uses featureConfiguration's variations first; if they are null or empty, it asks
     * sharedFeatureConfiguration, and it returns an empty list when both give nothing.
     */
    private fun getVariation(experimentName: String): List<String> {
        return featureConfiguration?.getDebug()?.getConfigVariations(experimentName)
            .let { if (it.isNullOrEmpty()) sharedFeatureConfiguration?.getDebug()?.getConfigVariations(experimentName) else it }
            ?: emptyList()
    }


    private fun updateExperimentsList(query: String = "") {
        _isLoading.value = true
        // Cancelling the previous load keeps an older, slower query from overwriting the result of
        // a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Matching is case-insensitive. Shared names come before featureConfiguration's, and a
            // name present in both configurations appears twice.
            val experimentsList: List<ExperimentItem> =
                (sharedFeatureConfiguration?.getDebug()?.getConfigExperiments().orEmpty() + (featureConfiguration?.getDebug()?.getConfigExperiments().orEmpty()))
                    .filter { it.contains(query, ignoreCase = true) }.map {
                    ExperimentItem(
                        it, getVariation(it), backdoorConfigurationRepository.getExperimentVariation(
                            it
                        )
                    )
                }
            // LiveData.value may only be set on the main thread.
            withContext(Dispatchers.Main) {
                _isLoading.value = false
                _experiments.value = experimentsList
            }
        }
    }

    /**
     * Clears all Experiments variations overrides.
     */
    fun clear() {
        backdoorConfigurationRepository.clearExperiments()
        updateExperimentsList()
    }

    /**
     * Updates the experiments list with the new search query.
     * @param query The query in the search experiments function.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun filterExperiments(query: String) {
        updateExperimentsList(query)
    }

    /**
     * Sets a variation for given [experimentItem].
     * @param experimentItem The experiment which the new variation is set.
     * @param variation The new variation [String].
     */
    fun setExperimentVariation(experimentItem: ExperimentItem, variation: String?) {
        backdoorConfigurationRepository.setExperimentVariation(experimentItem.name, variation)
        // Only a null variation (a reset) reloads the list so that the row shows the cleared
        // selection. A non-null choice leaves the list as it is.
        if (variation == null) {
            updateExperimentsList()
        }
    }
}

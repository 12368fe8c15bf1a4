/*
 * Connects the UI to the recommendations repository. The UI observes the repository's LiveData.
 * Fetch and clear calls run as coroutines on the main dispatcher under one parent job, and
 * clearing the ViewModel cancels that job.
 */
package com.pelnenix.home.home_cards.recommendations.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsPresentData
import com.pelnenix.home.home_cards.recommendations.repository.RecommendationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class RecommendationsViewModel @Inject constructor(var recommendationsRepository: RecommendationsRepository) : ViewModel() {

    private val viewModelJob = Job()
    /**
     * Every coroutine launched here is a child of viewModelJob, so cancelling that job in
     * onCleared stops it.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    fun getRecommendationsLiveData(): LiveData<RecommendationsPresentData?> {
        return recommendationsRepository.recommendationsLiveData
    }

    /**
     * A null subjectId is passed through unchanged.
     */
    fun fetchData(subjectId: Int? = null) {
        uiScope.launch {
            recommendationsRepository.fetchData(subjectId)
        }
    }

    /**
     * Clears the repository data despite its name; the returned Job lets callers join or cancel
     * the clear.
     */
    fun callAllData(): Job {
        return uiScope.launch {
            recommendationsRepository.clearAllData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}

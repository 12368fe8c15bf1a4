/*
 * Supplies ViewModelProvider with a new RecommendationsViewModel built from the injected
 * repository.
 */
package com.pelnenix.home.home_cards.recommendations.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.home.home_cards.recommendations.repository.RecommendationsRepository
import javax.inject.Inject

class RecommendationsViewModelFactory @Inject constructor(
    val recommendationsRepository: RecommendationsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: every call builds a RecommendationsViewModel and casts it to
        // T.
        return (RecommendationsViewModel(recommendationsRepository) as T)
    }
}

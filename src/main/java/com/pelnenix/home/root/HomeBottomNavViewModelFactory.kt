/*
 * An injectable ViewModelProvider.Factory that builds HomeBottomNavViewModel and passes its QnaAPI
 * provider through unchanged.
 */
package com.pelnenix.home.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelnenix.qna.api.QnaAPI

import javax.inject.Inject
import javax.inject.Provider

class HomeBottomNavViewModelFactory
@Inject
constructor(private val qnaAPI: Provider<QnaAPI>) : ViewModelProvider.Factory {

    // modelClass is never consulted and the cast to T is unchecked, so callers must request
    // HomeBottomNavViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeBottomNavViewModel(qnaAPI) as T
    }
}

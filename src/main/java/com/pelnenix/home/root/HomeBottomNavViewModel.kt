/*
 * A ViewModel holding the bottom-navigation state as a StateFlow.
 */
package com.pelnenix.home.root

import androidx.lifecycle.ViewModel

import com.pelnenix.qna.api.QnaAPI

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeBottomNavViewModel(private val qnaAPI: Provider<QnaAPI>) : ViewModel() {

    /**
     * The state starts with a zero badge count; asStateFlow exposes it read-only, so only this
     * class can emit new values.
     */
    private val _homeBottomNavState = MutableStateFlow(HomeBottomNavViewState(badgeCount = 0))
    val homeBottomNavState = _homeBottomNavState.asStateFlow()

    fun initialize() {
    }
}

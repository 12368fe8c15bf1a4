/*
 * Exposes the promoted apps of the injected OtherApps as observable card state, wrapped in
 * OtherAppsListReceived.
 */
package com.pelnenix.home.fragments.home.cards.otherapps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.app.OtherApps
import com.pelnenix.home.fragments.home.cards.otherapps.ui.OtherAppsCardState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtherAppsCardViewModel(private val otherApps: OtherApps) : ViewModel() {

    private val _state = MutableLiveData<OtherAppsCardState>()
    val state: LiveData<OtherAppsCardState> = _state

    /**
     * Each call launches on the main dispatcher and posts a new state object, so observers are
     * notified on every call.
     */
    fun fetchOtherApps() =
        viewModelScope.launch(Dispatchers.Main) {
            _state.postValue(OtherAppsCardState.OtherAppsListReceived(otherApps.promotedApps))
        }
}

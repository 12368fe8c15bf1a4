/*
 * Builds OtherAppsCardViewModel from the held OtherApps and returns it cast to whatever T is
 * requested, without reading modelClass.
 */
package com.pelnenix.home.fragments.home.cards.otherapps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.app.OtherApps

class OtherAppsViewModelFactory(private val otherApps: OtherApps) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OtherAppsCardViewModel(otherApps) as T

}

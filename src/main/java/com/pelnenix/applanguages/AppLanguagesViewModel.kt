/*
 * Gives the language screen its helper and clickstream factory. It registers an
 * AppLanguagesViewEvent listener once, when the view model is created, not on each recomposition.
 */
package com.pelnenix.applanguages

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.languages.hilt.AppLanguagesViewEvent
import app.languages.hilt.ClickstreamEventFactory

@HiltViewModel
class AppLanguagesViewModel @Inject constructor(
    val appLanguagesHelper: AppLanguagesHelper,
    val analytics: ClickstreamEventFactory
) : ViewModel() {
    init {
        analytics.rioSDK.addListener(AppLanguagesViewEvent(analytics))
    }
}

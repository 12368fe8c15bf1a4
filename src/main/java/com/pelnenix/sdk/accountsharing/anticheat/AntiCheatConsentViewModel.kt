package com.pelnenix.sdk.accountsharing.anticheat

import androidx.lifecycle.ViewModel

import app.refresh.Refresher

import javax.inject.Inject

/**
 * Holds the injected Refresher, which records the consent the prompt collects.
 */
class AntiCheatConsentViewModel @Inject constructor(
    val antiCheatService: Refresher,
) : ViewModel() {

    /**
     * The consent prompt's CTA: an accepted policy is recorded as given now, so the daily check
     * passes until the date changes.
     */
    fun onAcceptedAntiCheatPolicy(accepted: Boolean) {
        if (accepted) antiCheatService.reset()
    }
}

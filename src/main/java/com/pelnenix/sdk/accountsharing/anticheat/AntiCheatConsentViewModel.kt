package com.pelnenix.sdk.accountsharing.anticheat

import androidx.lifecycle.ViewModel

import app.refresh.Refresher

import javax.inject.Inject

/**
 * Holds only the injected Refresher; it defines no state or behaviour of its own.
 */
class AntiCheatConsentViewModel @Inject constructor(
    val antiCheatService: Refresher,
) : ViewModel()

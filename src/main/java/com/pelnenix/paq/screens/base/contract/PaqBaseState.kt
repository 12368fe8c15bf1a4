/*
 * Bundles the base screen's optional state units into one immutable value, each covering a
 * separate concern.
 */
package com.pelnenix.paq.screens.base.contract

/**
 * Every property defaults to null, which means that unit is absent, so copy() can change one unit
 * and keep the others.
 */
data class PaqBaseState(
    val generalErrorStateUnit: PaqBaseGeneralErrorStateUnit? = null,
    val networkStateUnit: PaqBaseNetworkStateUnit? = null,
    val toolbarStateUnit: PaqBaseToolbarStateUnit? = null,
    val draftStateUnit: PaqBaseDraftStateUnit? = null,
    val paywallStateUnit: PaqBasePaywallStateUnit? = null,
    val onBoardingStateUnit: PaqBaseOnBoardingStateUnit? = null,
    val cancelEditStateUnit: PaqBaseCancelEditStateUnit? = null,
    val hcvStateUnit: PaqBaseHCVStateUnit? = null,
    val antiCheatStateUnit: PaqBaseHCVStateUnit? = null,
    val limitStateUnit: PaqBaseLimitStateUnit? = null,
    val progressStateUnit: PaqBasePaqProgressStateUnit? = null,
)

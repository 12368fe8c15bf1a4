package com.pelnenix.iap.api.paywall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface IAPPaywallFactory {
    fun newEmbeddedInstance(params: IAPPaywallConfiguration): Fragment
    /**
     * The tag defaults to null when the caller leaves it out.
     */
    fun showOnScreenDialog(
        configuration: IAPPaywallConfiguration,
        manager: FragmentManager,
        tag: String? = null
    )
}

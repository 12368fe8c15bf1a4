package com.pelnenix.iap.api.paywall

import android.content.Context
import android.content.Intent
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

    /** Opens the paywall full screen, as its own screen, for the analytics [source]. */
    fun createIntent(context: Context, source: String): Intent
}

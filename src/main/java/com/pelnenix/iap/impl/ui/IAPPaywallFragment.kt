/*
 * Holds shared paywall constants and an extension that reads a fragment's paywall configuration
 * from its arguments.
 */
package com.pelnenix.iap.impl.ui

import androidx.fragment.app.Fragment
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration

private const val LOADER_MIN_TIME = 300
private const val HIDE_LOADING_ANIMATION_DURATION = 300L
private const val MAX_QUESTIONS = 30
private const val PAYWALL_RIO_VIEW_NAME = "app paywall"
private const val USER_AUTH_AND_CONTINUE_PURCHASE_REQUEST_CODE = 2001
private const val USER_AUTH_AND_STOP_REQUEST_CODE = 2002
internal const val IAP_DIALOG_PARAMS_ARG_KEY = "IAPDialog.param_arg_key"

/**
 * Throws IllegalArgumentException when the arguments or the parcelable are missing, so it must be
 * called only on fragments created through a newInstance that stored the configuration.
 */
internal val Fragment.iapDialogParams: IAPPaywallConfiguration
    get() = arguments?.getParcelable<IAPPaywallConfiguration>(IAP_DIALOG_PARAMS_ARG_KEY)
        ?: throw IllegalArgumentException("Failed to extract IAPDialogParams from Fragment arguments")

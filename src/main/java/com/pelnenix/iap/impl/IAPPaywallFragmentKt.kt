/*
 * Holds the argument key and constants for the paywall fragment, plus an extension that reads the
 * fragment's configuration back from its arguments.
 */
package com.pelnenix.iap.impl

import android.os.Bundle

internal const val IAP_DIALOG_PARAMS_ARG_KEY = "IAPDialog.param_arg_key"

private const val LOADER_MIN_TIME: Int = 300

private const val USER_AUTH_AND_STOP_REQUEST_CODE: Int = 2002

private const val PAYWALL_RIO_VIEW_NAME: String = "app paywall"

private const val HIDE_LOADING_ANIMATION_DURATION: Long = 300

private const val USER_AUTH_AND_CONTINUE_PURCHASE_REQUEST_CODE: Int = 2001

internal val IAPPaywallFragment.iapDialogParams: IAPPaywallConfiguration
  get() {
    // Throws rather than returning null when the arguments are missing or lack the key.
    return arguments?.getParcelable<IAPPaywallConfiguration>(IAP_DIALOG_PARAMS_ARG_KEY)
      ?: throw IllegalArgumentException("Failed to extract IAPDialogParams from Fragment arguments")
  }

@file:JvmName("IAPPaywallFragmentHelperKt")

package com.pelnenix.iap.impl.ui

import androidx.fragment.app.Fragment
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration

private const val LOADER_MIN_TIME = 300

private const val HIDE_LOADING_ANIMATION_DURATION = 300L

private const val PAYWALL_RIO_VIEW_NAME = "app paywall"

/**
 * The two auth request codes must stay distinct so their results can be told apart.
 */
private const val USER_AUTH_AND_CONTINUE_PURCHASE_REQUEST_CODE = 2001
private const val USER_AUTH_AND_STOP_REQUEST_CODE = 2002

internal const val IAP_DIALOG_PARAMS_ARG_KEY = "IAPDialog.param_arg_key"

/**
 * Throws if the arguments are missing or lack the configuration under IAP_DIALOG_PARAMS_ARG_KEY.
 */
internal val Fragment.iapDialogParams: IAPPaywallConfiguration
    get() = arguments?.getParcelable<IAPPaywallConfiguration>(IAP_DIALOG_PARAMS_ARG_KEY)
        ?: throw IllegalArgumentException("Failed to extract IAPDialogParams from Fragment arguments")

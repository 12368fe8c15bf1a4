package com.pelnenix.sdk.auth.mfa

import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible

private const val MFA_DIALOG_CONFIG_ARG_KEY = "MfaDialog.param_arg_key"

/**
 * Throws if the Fragment has no arguments or no MfaConfiguration under the key.
 */
internal fun MfaDialogFragment.getMfaDialogConfig(): MfaConfiguration {
    return arguments?.getParcelable(MFA_DIALOG_CONFIG_ARG_KEY)
        ?: throw IllegalArgumentException("Failed to extract MfaConfiguration from Fragment arguments")
}

private const val LINK_ID_FAQ = "#faq"

private const val LINK_ID_REQUEST = "#request"

// Shows the child with the given id and hides (GONE) all other children.
internal fun ViewGroup.showOnly(viewId: Int) {
    children.forEach {
        // If no child has viewId, every child ends up hidden.
        it.isVisible = it.id == viewId
    }
}

/*
 * Private enum of three account states, kept by @Keep.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import androidx.annotation.Keep

@Keep
private enum class AceStates {
    NEW_DEVICE,
    ACCOUNT_IN_DETENTION,
    ACCOUNT_DETAINED
}

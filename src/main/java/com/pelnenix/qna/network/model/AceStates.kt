package com.pelnenix.qna.network.model

/**
 * ACE exception that is compilation of all the different exceptions which could be part
 * of the error body and causing the forbidden HTTP code access status
 */
private enum class AceStates {
    /**
     * Each name matches a restriction string the mapper checks for.
     */
    NEW_DEVICE,
    ACCOUNT_IN_DETENTION
}

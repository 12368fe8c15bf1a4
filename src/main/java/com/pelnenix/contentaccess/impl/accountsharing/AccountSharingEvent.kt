/*
 * One-shot outcomes posted to the account-sharing screen's event stream.
 */
package com.pelnenix.contentaccess.impl.accountsharing

sealed class AccountSharingEvent {
    object SignedOut : AccountSharingEvent()
    object FraudWarning : AccountSharingEvent()
}

/*
 * Reason for sending the user to sign in, pairing an analytics source label with whether the
 * purchase should resume after sign-in.
 */
package com.pelnenix.iap.impl.ui

internal sealed class AuthorizationRequired(val analyticsSource: String, val shouldContinuePurchase: Boolean) {
    object MissingMembership : AuthorizationRequired("missing_membership", false)
    class Paywall(shouldContinuePurchase: Boolean) : AuthorizationRequired("Paywall", shouldContinuePurchase)
}

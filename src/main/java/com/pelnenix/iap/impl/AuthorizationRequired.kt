/*
 * Authorization triggers pair an analytics source label with whether the purchase resumes
 * afterward; MissingMembership never resumes.
 */
package com.pelnenix.iap.impl

sealed class AuthorizationRequired(val analyticsSource: String, val shouldContinuePurchase: Boolean) {
  class Paywall(shouldContinuePurchase: Boolean) : AuthorizationRequired("Paywall", shouldContinuePurchase)
  object MissingMembership : AuthorizationRequired("missing_membership", false)
}

/*
 * Contract for a check that answers whether a dialog should be shown right now.
 */
package com.pelnenix.home.fragments.home.onboarding

interface DialogConditionChecker {
    fun shouldShow(): Boolean
}

/*
 * Names the two onboarding events, a welcome tooltip and an Mtc dialog.
 */
package com.pelnenix.home.fragments.home.ui.onboarding

enum class MtcOnboardingEvents {
    ShowWelcomeTooltip,
    ShowMtcDialog
}

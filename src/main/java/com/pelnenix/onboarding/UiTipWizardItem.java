package com.pelnenix.onboarding;

import com.pelnenix.uitipwizard.OnboardingPopup;

/** A tip of the older onboarding sequences. */
public interface UiTipWizardItem {

    /** The screen a tip is shown on. */
    interface TooltipContext extends OnboardingPopup.Host {
    }
}

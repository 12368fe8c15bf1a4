package com.pelnenix.onboarding;

import com.pelnenix.uitipwizard.Onboarding;

/** The older onboarding's names for the tip wizard's parts (com.pelnenix.uitipwizard). */
public interface OnboardingItem {

    /** A condition of a sequence: the wizard's precondition, asked through canShow. */
    interface OnboardingPrecondition extends Onboarding.Precondition {
        boolean canShow();

        @Override
        default boolean holds() {
            return canShow();
        }
    }
}

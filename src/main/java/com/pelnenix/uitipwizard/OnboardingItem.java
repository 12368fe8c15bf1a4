package com.pelnenix.uitipwizard;

/** A tip of the onboarding wizard, known by its name within its group. */
public interface OnboardingItem {
    String getName();
}

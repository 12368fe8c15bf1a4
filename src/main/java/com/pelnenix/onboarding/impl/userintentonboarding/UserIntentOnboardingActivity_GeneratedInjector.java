package com.pelnenix.onboarding.impl.userintentonboarding;

/** The activity component implements this; UserIntentOnboardingActivity's base injects through it. */
public interface UserIntentOnboardingActivity_GeneratedInjector {
  void injectUserIntentOnboardingActivity(UserIntentOnboardingActivity activity);
}

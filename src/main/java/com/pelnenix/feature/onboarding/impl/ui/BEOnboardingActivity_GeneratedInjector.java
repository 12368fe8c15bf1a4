package com.pelnenix.feature.onboarding.impl.ui;

/** The activity component implements this; BEOnboardingActivity's base injects through it. */
public interface BEOnboardingActivity_GeneratedInjector {
  void injectBEOnboardingActivity(BEOnboardingActivity activity);
}

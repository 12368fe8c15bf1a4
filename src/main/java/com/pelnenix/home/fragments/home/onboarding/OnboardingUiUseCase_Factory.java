/*
 * Builds an OnboardingUiUseCase from three providers: a PushPopupConditionChecker,
 * TutorialPreferences and a RalleToManager. PushPopupConditionChecker_Factory and
 * TutorialPreferences_Factory can serve as the first two, but whoever calls create or the
 * constructor decides which providers are used. get() passes the fetched values, in that order, to
 * newInstance.
 */
package com.pelnenix.home.fragments.home.onboarding;

import com.pelnenix.home.fragments.home.config.TutorialPreferences;

import javax.inject.Provider;

import ralleto.RalleToManager;

public final class OnboardingUiUseCase_Factory implements Provider<OnboardingUiUseCase> {
    private final Provider<PushPopupConditionChecker> pushPopupConditionCheckerProvider;

    private final Provider<TutorialPreferences> tutorialPreferencesProvider;

    /**
     * Supplies the RalleToManager, the third constructor argument, whatever its field name
     * suggests.
     */
    private final Provider<RalleToManager> oneTrustSDKProvider;

    public OnboardingUiUseCase_Factory(Provider<PushPopupConditionChecker> provider, Provider<TutorialPreferences> provider2, Provider<RalleToManager> provider3) {
        this.pushPopupConditionCheckerProvider = provider;
        this.tutorialPreferencesProvider = provider2;
        this.oneTrustSDKProvider = provider3;
    }

    public static OnboardingUiUseCase_Factory create(Provider<PushPopupConditionChecker> provider, Provider<TutorialPreferences> provider2, Provider<RalleToManager> provider3) {
        return new OnboardingUiUseCase_Factory(provider, provider2, provider3);
    }

    /**
     * Direct construction path for callers that already hold all three values, with no providers
     * involved.
     */
    public static OnboardingUiUseCase newInstance(PushPopupConditionChecker pushPopupConditionChecker, TutorialPreferences tutorialPreferences, RalleToManager ralleToManager) {
        return new OnboardingUiUseCase(pushPopupConditionChecker, tutorialPreferences, ralleToManager);
    }

    @Override
    public OnboardingUiUseCase get() {
        // oneTrustSDKProvider yields a RalleToManager. Each get() fetches all three and builds
        // a new use case; a provider that throws stops construction.
        return newInstance(this.pushPopupConditionCheckerProvider.get(), this.tutorialPreferencesProvider.get(), this.oneTrustSDKProvider.get());
    }
}

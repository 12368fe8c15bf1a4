package prefs

/** How far the user went in the BE onboarding, as OnboardingPreferences keeps it. */
enum class OnboardingStatus {
    STARTED,
    SKIPPED
}

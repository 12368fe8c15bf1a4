package features

import javax.inject.Inject

/** The feature library's handle, which BEOnboardingActivity is injected with; it reads none of it. */
class FeatureLibraryAPI @Inject constructor()

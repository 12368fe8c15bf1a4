package userintentanalytics

import javax.inject.Inject

/** The user-intent onboarding's analytics handler; the view model holds it and reports nothing through it yet. */
class UserIntentAnalyticsHandler @Inject constructor()

package app.announcements

import androidx.fragment.app.FragmentActivity

/** The action that [ActivityTracker] runs when a [FragmentActivity] resumes. */
typealias SurveyTrackingAction = (FragmentActivity) -> Unit

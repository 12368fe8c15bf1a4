/*
 * Makes back press dismiss the sheet, report the dismissal to the view model, then watch session
 * events. A completed session also dismisses the sheet and stops the watching; an abandoned one
 * only stops it. Other events are ignored and watching continues. The observer is registered only
 * while the fragment has a view and is bound to that view's lifecycle.
 */
package com.pelnenix.feature.prep.feature.studysession.multichoice

import android.content.Context
import androidx.lifecycle.Observer
import com.pelnenix.feature.prep.common.util.livedata.LiveDataEvent
import com.pelnenix.feature.prep.feature.studysession.StudySessionEvent
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ScoringBottomSheetDialog(
  context: Context,
  themedContext: Context,
  private val fragment: MultiChoiceFragment,
  sessionExitHandler: SessionExitHandler,
) : BottomSheetDialog(themedContext) {

  /**
   * Shared by every observer this dialog creates; set back to true before each registration.
   */
  private var skipObserverUpdates = true

  override fun onBackPressed() {
    super.onBackPressed()

    fragment.viewModel.onSessionDismissed()

    val observer =
      object : Observer<LiveDataEvent<StudySessionEvent>> {
        override fun onChanged(event: LiveDataEvent<StudySessionEvent>) {
          // Drops the first delivery after registering, which for LiveData is the latest value
          // replayed to a new active observer when one exists.
          if (skipObserverUpdates) {
            skipObserverUpdates = false
          } else {
            when (event.content) {
              is StudySessionEvent.SessionCompleted -> {
                dismiss()
                fragment.viewModel.sessionEvents().removeObserver(this)
              }
              is StudySessionEvent.SessionAbandoned -> {
                fragment.viewModel.sessionEvents().removeObserver(this)
              }
              else -> {
                /* not handled */
              }
            }
          }
        }
      }

    fragment.view?.apply {
      skipObserverUpdates = true
      fragment.viewModel.sessionEvents().observe(fragment.viewLifecycleOwner, observer)
    }
  }
}

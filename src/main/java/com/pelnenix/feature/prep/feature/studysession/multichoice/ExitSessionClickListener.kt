/*
 * Handles a tap on the exit control in a fixed order: dismiss the scoring sheet, tell the view
 * model to exit, then let the fragment run the exit handler.
 */
package com.pelnenix.feature.prep.feature.studysession.multichoice

import android.view.View

internal class ExitSessionClickListener(
  view: View,
  private val dialog: ScoringBottomSheetDialog,
  private val fragment: MultiChoiceFragment,
  private val sessionExitHandler: SessionExitHandler,
) : View.OnClickListener {

  override fun onClick(view: View?) {
    dialog.dismiss()
    fragment.viewModel.exitSession()
    fragment.handleExit(sessionExitHandler)
  }
}

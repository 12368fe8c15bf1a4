/*
 * Handles a tap on the editor's back button: it tracks the "uae_editor.back.tap" event, passes a
 * BackInteractionEvent built from the event factory and rioViewName to rioSDK.addListener, and
 * then finishes the activity.
 */
package uae.editor

import android.view.View
import app.clickstream.events.BackInteractionEvent
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

class BackButtonClickHandler(private val editorActivity: UaeEditorActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        val viewModel = editorActivity.viewModel
        val rioViewName = viewModel.viewName
        val analytics = viewModel.uaeAnalytics
        analytics.analytics.trackEvent("uae_editor.back.tap")
        analytics.rioSDK.addListener(BackInteractionEvent(analytics.eventFactory, rioViewName))
        editorActivity.finish()
    }
}

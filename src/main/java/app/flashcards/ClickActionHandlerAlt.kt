/*
 * Forwards a click to one of three handlers chosen by actionId, casting target and payload to each
 * case's expected types. Case 0 expands a flashcard, mirroring the collapse case in
 * ClickActionHandler: the callbacks and expandedStates get true, and the collapsed views are
 * hidden. Case 1 runs only when its balloon is not already showing. It shows the balloon at the
 * clicked view, sends two analytics events and then asks the editor preferences about the
 * disclaimer. Every other id opens vendor details through showVendorDetails.
 */
package app.flashcards

import android.view.View
import app.clickstream.events.AiDisclaimerComponentEvent
import app.clickstream.events.ChatIconInteractionEvent
import app.clickstream.events.DisclaimerClickType
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.utils.fadeVisibility
import com.lansano.otpublishers.headless.UI.DataModels.VendorListData
import com.lansano.otpublishers.headless.UI.fragment.OTVendorFilterFragment
import xr.BalloonAnimator

class ClickActionHandlerAlt(
    private val actionId: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val clickListener = target as FlashcardsAdapter
                val holder = payload as FlashcardsAdapter.FlashcardViewHolder
                val pos = holder.getAbsoluteAdapterPosition()
                clickListener.callbacks.onItemExpandedChanged(pos, true)
                clickListener.expandedStates.put(holder.getAbsoluteAdapterPosition(), true)
                holder.expandedContent.visibility = View.VISIBLE
                holder.collapsedButton.visibility = View.GONE
                holder.collapsedLabel.visibility = View.GONE
                // Only the header goes through fadeVisibility. The content and collapsed views
                // switch at once.
                fadeVisibility(holder.expandedHeader, true)
                // The context comes from expandedRootView here, while the collapse case takes it
                // from collapsedRootView.
                val context = holder.expandedRootView.context
                holder.bindContent(context)
                holder.updateState()
            }
            1 -> {
                val tooltip = target as BalloonAnimator
                val vm = payload as EditorFragment
                // A second click while the balloon is visible does nothing, so neither event is
                // re-sent and showDisclaimerIfDue is not called again.
                if (!tooltip.isShowing) {
                    BalloonAnimator.showAt(tooltip, v)
                    val analytics = vm.getViewModel().analytics
                    // The disclaimer event is sent before the INFO interaction event, and both use
                    // the same analytics object, read from the view model twice.
                    val disclaimerEvent = AiDisclaimerComponentEvent(analytics.eventConfig)
                    analytics.tracker.send(disclaimerEvent)
                    val model = vm.getViewModel()
                    val clickType = DisclaimerClickType.INFO
                    val modelAnalytics = model.analytics
                    val clickEvent = ChatIconInteractionEvent(modelAnalytics.eventConfig, clickType)
                    modelAnalytics.tracker.send(clickEvent)
                    vm.uaeEditorPreferencesImpl.showDisclaimerIfDue(true)
                }
            }
            else -> {
                val vendorFilterFragment = target as OTVendorFilterFragment
                val otVendor = payload as VendorListData
                vendorFilterFragment.showVendorDetails(otVendor)
            }
        }
    }
}

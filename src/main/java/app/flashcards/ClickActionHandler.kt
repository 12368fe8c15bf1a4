/*
 * Forwards a view click to one of six handlers, chosen by an integer actionId fixed at
 * construction. Each case casts target and payload to the types it expects, so a mismatched pair
 * throws ClassCastException only when the view is clicked. Case 0 collapses a flashcard. It first
 * reports the position to the adapter's callbacks, then stores false in expandedStates, swaps the
 * expanded views for the collapsed ones, and rebinds. The other cases pass the click on to a book,
 * a recent search, the paywall, a balloon dismiss or vendor details.
 */
package app.flashcards

import android.view.View
import app.search.ui.BookListItemViewHolder
import com.pelnenix.iap.impl.ui.IAPPaywallFragment
import com.pelnenix.iap.impl.ui.IAPPaywallState
import com.pelnenix.uicomponents.tooltip.CustomBalloonBuilder
import com.lansano.otpublishers.headless.UI.DataModels.VendorListData
import com.lansano.otpublishers.headless.UI.fragment.OTVendorFilterFragment
import search.recent.RecentSearchesAdapter
import search.result.BookResult

/**
 * Any actionId outside 0–4 falls through to the vendor-details branch, so an unknown id still
 * casts target to OTVendorFilterFragment.
 */
class ClickActionHandler(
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
                clickListener.callbacks.onItemExpandedChanged(pos, false)
                // The position is read from the holder again, not taken from pos, so both calls
                // see the same value only while the holder is not rebound in between.
                clickListener.expandedStates.put(holder.getAbsoluteAdapterPosition(), false)
                holder.expandedContent.visibility = View.GONE
                holder.expandedHeader.visibility = View.GONE
                holder.collapsedButton.visibility = View.VISIBLE
                holder.collapsedLabel.visibility = View.VISIBLE
                val context = holder.collapsedRootView.context
                // Rebinding runs after the visibility swap, so bindContent and updateState see the
                // collapsed layout.
                holder.bindContent(context)
                holder.updateState()
            }
            1 -> {
                val book = target as BookResult?
                val holder = payload as BookListItemViewHolder
                // A null book is ignored, but payload is still cast first, so a wrong holder type
                // throws even then.
                if (book != null) {
                    holder.onBookClick(book)
                }
            }
            2 -> {
                val holder = target as RecentSearchesAdapter.RecentSearchViewHolder
                val item = payload as String
                holder.onItemClick(item)
            }
            3 -> {
                IAPPaywallFragment.onBuyButtonClick(target as IAPPaywallFragment, payload as IAPPaywallState, v)
            }
            4 -> {
                val builder = target as CustomBalloonBuilder
                val onDismissClicked = payload as () -> Unit
                // The balloon is dismissed before the caller's callback runs, so the callback sees
                // it already closed.
                builder.dismissBalloon()
                onDismissClicked()
            }
            else -> {
                val vendorFilterFragment = target as OTVendorFilterFragment
                val otVendor = payload as VendorListData
                vendorFilterFragment.openVendorDetails(otVendor)
            }
        }
    }
}

/*
 * Handles a tap on the chat bookmark icon: it sends a bookmark event to the view model and swaps
 * the icon at once.
 */
package app.chat.ui

import android.view.View
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.R

class BookmarkClickListener(
    private val fragment: ChatFragment,
    private val bookmarkId: String?,
    private val bookmarked: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.run {
            viewModel.obtainEvent(ChatEvent.BookmarkClick(bookmarkId, bookmarked))
            // The icon shows the state after the tap, so bookmarked false gives the enabled
            // drawable; viewBinding must be non-null.
            viewBinding!!.icBookmark.setImageResource(if (!bookmarked) R.drawable.cht_ic_bookmark_enabled else R.drawable.cht_ic_bookmark)
        }
    }
}

package app.chat.ui

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import chat.adapter.BaseChatViewHolder
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.utils.px

class ChatViewHolderHeightHandler(private val receiver: ChatFragment) : (BaseChatViewHolder<*>, Int, Int) -> Unit {
    public override fun invoke(holder: BaseChatViewHolder<*>, holderHeight: Int, position: Int): Unit {
        if (receiver.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val bound = holder.bound
            val itemRoot = holder.itemRoot
            if (bound) {
                if (position == receiver.adapter.itemCount - 1) {
                    val rv = receiver.viewBinding!!.assistantContentRv
                    val scrollExtent = receiver.viewBinding!!.assistantContentRv.computeVerticalScrollExtent()
                    val scrollOffset = receiver.viewBinding!!.assistantContentRv.computeVerticalScrollOffset()
                    val scrollRange = receiver.viewBinding!!.assistantContentRv.computeVerticalScrollRange()
                    // Near the end means within (holderHeight + 24).px of the full range; a
                    // height of 100 allows getPx(124).
                    val atEnd = scrollExtent + scrollOffset >= scrollRange - (holderHeight + 24).px
                    val isIdle = rv.scrollState == RecyclerView.SCROLL_STATE_IDLE
                    val pos = itemRoot.top
                    // Auto-scrolls only while idle (scrollState 0), near the end and with the row
                    // top at least 12.px, so an active scroll is left alone.
                    if (isIdle && atEnd && pos >= 12.px) {
                        receiver.scrollToBottom()
                    }
                }
            }
            val adapterList: MutableList<ChatListItem?> = receiver.adapter.currentList
            // Runs whether or not the holder is bound; getOrNull gives null for an out-of-range
            // position, which the runnable then skips.
            itemRoot.postDelayed(ChatScrollToItemRunnable(fragment = receiver, item = adapterList.getOrNull(position)), 5000L)
        }
    }
}

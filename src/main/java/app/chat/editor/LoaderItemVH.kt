package app.chat.editor

import app.chat.items.ProgressLoaderView
import app.chat.uistate.LoaderState
import app.chat.ui.ChatListItem
import chat.adapter.BaseChatViewHolder
import chat.items.LoaderItem
import chat.state.ChatEvent
import androidx.compose.runtime.LaunchedEffect
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding

class LoaderItemVH(
    val binding: ComposeItemBinding
) : BaseChatViewHolder<ChatListItem>(binding.root) {
    override fun bind(item: ChatListItem) {
        // A null item returns; a non-null item of another type throws ClassCastException.
        val loaderItem = item as LoaderItem? ?: return

        binding.composeView.setContent {
            HorizonTheme {
                ProgressLoaderView(loaderItem)

                // Runs again only when the item's key changes; any state other than InitialLoading asks
                // the list to scroll to the bottom.
                LaunchedEffect(loaderItem.key) {
                    when (loaderItem.loadingState) {
                        is LoaderState.InitialLoading -> {}
                        else -> clickListener?.invoke(ChatEvent.ScrollToBottomRequest)
                    }
                }
            }
        }


    }

    /**
     * The identity hash changes between runs, so this value must not be stored.
     */
    companion object {
        // View type derived from the companion's identity hash
        @JvmField
        val DEFAULT_VIEW_TYPE = hashCode()
    }
}

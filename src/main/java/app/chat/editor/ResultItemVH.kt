/*
 * Shows a user response item in a Compose view through ItemContentLambda and reports it as
 * rendered straight after setting the content.
 */
package app.chat.editor

import androidx.compose.runtime.Composable
import app.chat.ui.ChatListItem
import chat.adapter.BaseChatViewHolder
import chat.items.UserResponseItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding

class ResultItemVH(
    val binding: ComposeItemBinding
) : BaseChatViewHolder<ChatListItem>(binding.root) {

    override fun bind(item: ChatListItem) {
        // Only null returns; any item that is not a UserResponseItem fails the cast.
        val itemInfo = item as UserResponseItem? ?: return

        var onComposeLoadCallback : @Composable () -> Unit = { ItemContentLambda(itemInfo) }

        binding.composeView.setContent {
            onComposeLoadCallback()
        }

        clickListener?.invoke(ChatEvent.ItemRendered(itemInfo))
    }



    /**
     * Because the value comes from an identity hash, it can differ from one run of the process to
     * the next.
     */
    companion object {
        // View type derived from the companion's identity hash
        @JvmField
        val DEFAULT_VIEW_TYPE = hashCode()
    }
}

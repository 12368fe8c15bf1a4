/*
 * Returns the chat list's RecyclerView while the fragment is at least STARTED, and null in any
 * lower lifecycle state.
 */
package app.chat.ui

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChatRecyclerViewProvider(private val fragment: ChatFragment) : () -> RecyclerView? {
    public override fun invoke(): RecyclerView? {
        val recyclerView: RecyclerView? = if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val binding = fragment.viewBinding
            // The binding is expected to be set whenever the fragment is STARTED; otherwise !!
            // throws.
            binding!!.assistantContentRv
        } else null
        return recyclerView
    }
}

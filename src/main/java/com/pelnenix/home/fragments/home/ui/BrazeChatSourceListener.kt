package com.pelnenix.home.fragments.home.ui

import androidx.fragment.app.Fragment
import com.pelnenix.home.fragments.home.BrazeStartChatLinkCallback

/**
 * Listener that provides the source of a chat triggered from Braze.
 *
 * @property sourceFragment Fragment whose activity is notified about the chat link.
 */
internal class BrazeChatSourceListener(private val sourceFragment: Fragment) : (String) -> Unit {
    /**
     * If there is no activity, or it does not implement BrazeStartChatLinkCallback, the chat
     * source is ignored.
     */
    override operator fun invoke(chatSource: String) {
        (sourceFragment.activity as? BrazeStartChatLinkCallback)
            ?.onBrazeStartChatLinkPressed(chatSource)
    }
}

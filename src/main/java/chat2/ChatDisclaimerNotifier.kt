/*
 * Builds the one-time AI legal disclaimer chat item, and resets two stored preference flags
 * whenever auth reports an unauthorized state. The listener is added in the constructor, so each
 * instance registers its own with the auth source.
 */
package chat2

import android.content.SharedPreferences
import app.chat.conversation.ConversationRepository
import auth.AuthStatusSource
import chat.items.AssistantTextItem
import chat.core.ChatScreenState
import com.pelnenix.feature.chat.impl.R
import javax.inject.Inject

class ChatDisclaimerNotifier @Inject constructor(
    val sharedPreferences: SharedPreferences,
    authStateNotifier: AuthStatusSource,
    private val chatPreferences: ChatScreenState,
    private val conversationRepository: ConversationRepository
) {
    init {
        authStateNotifier.addListener(object : AuthStatusSource.AuthStatusListener {
            override fun onUnauthorized() {
                // Each flag is written through its own editor and applied asynchronously,
                // separately from the other.
                sharedPreferences.edit().putBoolean("honor_code_viewed_state", true).apply()
                sharedPreferences.edit().putBoolean("key_new_purchase_success", false).apply()
            }
        })
    }

    // Returns the disclaimer item only the first time it is requested with shouldShow set
    fun buildDisclaimerNotification(timestamp: Long, shouldShow: Boolean): AssistantTextItem? {
        if (shouldShow && !chatPreferences.hasSeenAiDisclaimer()) {
            // The seen flag is set before the item is built, so a later call returns null even
            // when shouldShow is true.
            chatPreferences.setHasSeenAiDisclaimer(true)
            return AssistantTextItem(
                markedLinkTextId = R.string.cht_ai_legal_disclaimer,
                analyticComponentName = "ai disclaimer notification",
                timestamp = timestamp,
                conversationId = conversationRepository.getSessionId()
            )
        }
        return null
    }
}

package f6

import androidx.fragment.app.Fragment
import chat.navigation.ChatNavigation
import navigation3.RouterProvider
import wg.ChatAction

/** Opens the chat from a screen, through the router of the activity that hosts it. */
class ChatNavigator private constructor(private val fragment: Fragment) {

    fun navigate(action: ChatAction) {
        val router = (fragment.requireActivity() as RouterProvider).router
        when (action) {
            is ChatAction.Open -> router.navigateTo(
                ChatNavigation.ChatActivity(action.chatParams, shouldReplace = !action.isResearchMode)
            )
        }
    }

    companion object {
        fun of(fragment: Fragment) = ChatNavigator(fragment)
    }
}

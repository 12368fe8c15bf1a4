/*
 * Builds the chat toolbar's dropdown menu inside HorizonTheme. A start-new item is always listed
 * first, and a share item follows only when showShare is true. Opening the menu and choosing an
 * item each log an analytics event that carries the toolbar state's question UUID and conversation
 * id. Item clicks are matched by the string ids given to each DropDownMenuItem, and an unknown id
 * does nothing.
 */
package app.chat.ui

import chat.analytics.ChatEvent as ChatAnalyticsEvent
import androidx.compose.runtime.Composable
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.uicomponents.dropdownmenu.DropDownMenu
import com.pelnenix.uicomponents.dropdownmenu.DropDownMenuItem
import com.pelnenix.uicomponents.horizon.HorizonTheme
import chat.state.ChatEvent
import chat.state.ToolbarState

@Composable
fun ThemedMenuContent(fragment: ChatFragment, showShare: Boolean, menuState: ToolbarState) {
    // Labels are read through viewBinding, so the fragment's view must exist when this composes,
    // or the !! throws.
    val string1 = fragment.viewBinding!!.root.context.resources.getString(R.string.cht_start_new)
    val icon1 = R.drawable.horizon_ic_add
    val items = arrayListOf(
        DropDownMenuItem(string1, icon1, "start_new", "start_new"),
    )
    if (showShare) {
        val string = fragment.viewBinding!!.root.context.resources.getString(R.string.cht_share)
        val icon = R.drawable.cht_ic_share
        items.add(DropDownMenuItem(string, icon, "share", "share"))
    }
    HorizonTheme {
        DropDownMenu(
            menuItems = items,
            onMenuClick = {
                fragment.analyticsHandler.trackEvent(
                    ChatAnalyticsEvent.ChatMenuClick(menuState.questionUuid, menuState.conversationId),
                )
            },
            onItemClick = {
                when (it) {
                    "start_new" -> {
                        fragment.analyticsHandler.trackEvent(
                            ChatAnalyticsEvent.ChatMenuItemClick("start new chat", menuState.questionUuid, menuState.conversationId),
                        )
                        fragment.startNewChat()
                    }
                    "share" -> {
                        fragment.analyticsHandler.trackEvent(
                            ChatAnalyticsEvent.ChatMenuItemClick("share", menuState.questionUuid, menuState.conversationId),
                        )
                        // A null share in the toolbar state still logs the click but sends no
                        // Share event to the view model.
                        menuState.share?.let { fragment.viewModel.obtainEvent(ChatEvent.Share(it.questionUuid, it.organicUrl)) }
                    }
                }
            },
        )
    }
}

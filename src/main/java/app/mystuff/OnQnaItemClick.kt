/*
 * Handles a tap on a recent item. In edit mode with a non-empty norbeNoItems selection, the tap
 * goes to removeNorbeNoItem. Otherwise it logs a result click and opens the chat. The chat flag
 * picks the target: a conversation id when chat is enabled, a question uuid when it is not.
 */
package app.mystuff

import app.di2.parentRouter
import androidx.compose.runtime.State
import app.analytics.views.MyStuffAnalyticsEvent
import app.analytics.views.RioAnalyticsTracker
import app.obratec.ObraTecBackUpItem
import chat.navigation.ChatNavigation
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.myfolder.impl.feature.mystuff.analytics.MyStuffItemType
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState

class OnQnaItemClick (
    private val state: State<MyStuffUiState>,
    private val fragment:MyStuffFragment,
) : (ObraTecBackUpItem) -> Unit {
    override fun invoke(item: ObraTecBackUpItem) {
        val uiState = MyStuffFragment.collectState(state)
        val vm = fragment.viewModel

        // A tap goes to removeNorbeNoItem only when items are already selected and edit mode is
        // on. Otherwise the tap tracks a click and opens the chat.
        if (uiState.norbeNoItems.isNotEmpty() && MyStuffFragment.isEditModeEnabled(fragment,state.value)) {
            vm.removeNorbeNoItem(item)
        } else {
            // The logged item type follows the same chat flag: CONVERSATION when enabled, QUESTION
            // otherwise. The item's timestampLabel is passed as regionName.
            val itemType = if (fragment.chatFeaturePreferences.isChatEnabled()) MyStuffItemType.CONVERSATION else MyStuffItemType.QUESTION
            (fragment.myStuffAnalyticsHandler as RioAnalyticsTracker).track(
                MyStuffAnalyticsEvent.ResultItemClick(
                    resultItem = itemType,
                    resultId = item.uuid,
                    regionName = item.timestampLabel
                )
            )
            // The chat flag is read again here. Both branches pass item.uuid; only the ChatParams
            // field that receives it changes.
            if (fragment.chatFeaturePreferences.isChatEnabled()) {
                parentRouter(fragment).navigateTo(
                    ChatNavigation.ChatActivity(
                        params = ChatParams(
                            conversationId = item.uuid,
                            source = "my stuff"
                        ),
                        false
                    )
                )
            } else {
                // Neither branch sets blockFollowUp, unlike the question and bookmark handlers.
                parentRouter(fragment).navigateTo(
                    ChatNavigation.ChatActivity(
                        params = ChatParams(
                            questionUuid = item.uuid,
                            source = "my stuff"
                        ),
                        false
                    )
                )
            }
        }
    }
}

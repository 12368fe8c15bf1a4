/*
 * Handles a tap on one of the user's questions. While edit mode is on and at least one question is
 * selected, the tap goes to removeMyQuestion. Otherwise it logs a QUESTION result click and opens
 * that question's chat through the parent router.
 */
package app.mystuff

import app.di2.parentRouter
import androidx.compose.runtime.State
import app.analytics.views.MyStuffAnalyticsEvent
import app.analytics.views.RioAnalyticsTracker
import chat.navigation.ChatNavigation
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.myfolder.impl.feature.mystuff.analytics.MyStuffItemType
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.qna.api.models.MyQuestionStatus

class OnMyQuestionItemClick(
    private val state: State<MyStuffUiState>,
    private val fragment: MyStuffFragment
): (MyQuestion) -> Unit {
    override fun invoke(item: MyQuestion) {
        val uiState = MyStuffFragment.collectState(state)
        // With an empty selection, the tap opens the chat even when edit mode is on.
        if (uiState.selectedMyQuestions.isNotEmpty() && MyStuffFragment.isEditModeEnabled(fragment,state.value)) {
            fragment.viewModel.removeMyQuestion(item)
        } else {
            (fragment.myStuffAnalyticsHandler as RioAnalyticsTracker).track(
                MyStuffAnalyticsEvent.ResultItemClick(
                    resultItem = MyStuffItemType.QUESTION,
                    resultId = item.uuid,
                    regionName = null
                )
            )
            // Only Answered and AnsweredAndUnrated count as answered. For example, a question in
            // Answered gives blockFollowUp = false, and any other status gives true.
            val isAnswered = item.questionState in setOf(
                MyQuestionStatus.Answered, MyQuestionStatus.AnsweredAndUnrated
            )
            // The chat is opened by question uuid and tagged with the "my stuff" source.
            parentRouter(fragment).navigateTo(
                ChatNavigation.ChatActivity(
                    ChatParams(
                        questionUuid = item.uuid,
                        blockFollowUp = !isAnswered,
                        source = "my stuff"
                    ),
                    false
                )
            )
        }
    }
}

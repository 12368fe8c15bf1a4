/*
 * Handles a tap on a saved Q&A bookmark. In edit mode with a non-empty bookmark selection, the tap
 * goes to removeBookmark. Otherwise it logs a QUESTION result click and opens the bookmarked
 * question's chat, deciding from the bookmark's string state whether follow-ups are allowed.
 */
package app.mystuff

import app.di2.parentRouter
import androidx.compose.runtime.State
import app.analytics.views.MyStuffAnalyticsEvent
import app.analytics.views.RioAnalyticsTracker
import chat.navigation.ChatNavigation
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.myfolder.impl.feature.mystuff.analytics.MyStuffItemType
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState

class OnQnaBookmarkItemClick(
    private val state: State<MyStuffUiState>,
    private val fragment: MyStuffFragment
) : (QnaBookmark) -> Unit {
    override fun invoke(bookmark: QnaBookmark) {
        // The selection check reads this collected uiState, while edit mode is judged from
        // state.value.
        val uiState = MyStuffFragment.collectState(state)
        // This check uses the picked bookmarks, which OnTabSelected clears with the other tabs' picks
        // on every switch.
        if (uiState.bookmarks.isNotEmpty() && MyStuffFragment.isEditModeEnabled(fragment,state.value)) {
            // Removal goes through the same removeBookmark call that OnBookmarkClick uses.
            fragment.viewModel.removeBookmark(bookmark)
        } else {
            (fragment.myStuffAnalyticsHandler as RioAnalyticsTracker).track(
                MyStuffAnalyticsEvent.ResultItemClick(
                    resultItem = MyStuffItemType.QUESTION,
                    resultId = bookmark.uuid,
                    regionName = null
                )
            )
            // The state is a string compared without case: "ANSWERED" and "AnsweredAndUnrated" allow
            // follow-ups, while other states or null block them.
            val isNotAnswered = !(bookmark.questionState.equals(
                "Answered",
                ignoreCase = true
            ) || bookmark.questionState.equals(
                "AnsweredAndUnrated",
                ignoreCase = true
            ))

            // blockFollowUp takes isNotAnswered directly. For example, a questionState of
            // "answeredandunrated" matches without case, so isNotAnswered is false and follow-ups
            // stay open.
            parentRouter(fragment).navigateTo(
                ChatNavigation.ChatActivity(
                    ChatParams(
                        questionUuid = bookmark.uuid,
                        blockFollowUp = isNotAnswered,
                        source = "my stuff"
                    ),
                    false
                )
            )
        }
    }
}

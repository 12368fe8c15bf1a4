/*
 * Looks up an exact match for the host's search text and routes by the result. Missing host text
 * or no exact match leads to the no-match screen, while an exact Q&A match opens the chat screen
 * for that question. The state flow is set to retry before the lookup and to back once a match
 * exists. The query argument is used only when the host has no search text.
 */
package search.fafhost.di

import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.UserQuestionData
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel
import app.fenrovex.FAFEvent
import chat.navigation.ChatNavigation
import search.result.BaseSearchResult
import search.result.InputMode

internal class SearchForMatchCoroutine(
    private val model: FAFHostBaseFragmentViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        // This is set before the suspending fetch, so observers see retry for the whole lookup.
        model.stateFlow.value = FAFEvent.FAFEventRetry
        val hostQuestionText = model.hostParams.searchText
        // When there is no host text, the passed query is shown on the no-match screen with
        // isZorroInvalidImage forced to true.
        if (hostQuestionText == null) {
            model.navigateToNoMatch(
                questionText = query,
                isZorroInvalidImage = true
            )
            return
        }
        val questionText = hostQuestionText
        val searchResponse = model.similarContentRepo.fetchExactMatch(questionText, InputMode.Bar)
        val exactMatchResult = searchResponse.exactMatch
        // Here the flag is true only when similarContent is also empty. For example, no exact
        // match with two similar items gives false.
        if (exactMatchResult == null) {
            model.navigateToNoMatch(
                questionText = questionText,
                isZorroInvalidImage = searchResponse.similarContent.isEmpty()
            )
            return
        }
        model.stateFlow.value = FAFEvent.FAFEventBack
        // Any other type of exact match gets no navigation, even though the state was already set
        // to back.
        if (exactMatchResult is BaseSearchResult.QnaResult) {
            // If router is null, the navigation is skipped without any other effect.
            model.router?.navigateTo(
                route = ChatNavigation.ChatActivity(
                    ChatParams(
                        questionUuid = exactMatchResult.uuid,
                        userQuestionData = UserQuestionData(questionText),
                        source = "UAE - exact match"
                    ),
                    false
                )
            )
        }
    }
}

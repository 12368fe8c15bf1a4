/*
 * Renders a SimilarContent list in the Horizon theme from an AlsaLorItem and reports taps through
 * the owner holder's clickListener.
 */
package app.chat.editor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.items.SimilarContent
import chat.items.AlsaLorItem
import chat.state.ChatEvent
import com.pelnenix.uicomponents.horizon.HorizonTheme

internal class SimilarContentThemeContent(
    private val owner: ListItemViewHolder,
    private val state: AlsaLorItem,
) {

    @Composable
    fun Content() {
        HorizonTheme {
            // A card tap sends OnSimilarClicked with the item's title as prefix text, but only
            // when the card has a questionId; cards without one do nothing. Load more sends
            // LoadMoreSimilar for the same item, and cardStyle and showStepByStep are fed from
            // maxLines and isMTC as they stand.
            SimilarContent(
                modifier = Modifier,
                similarContent = state.similarContent,
                title = state.title,
                cardStyle = state.maxLines,
                showLoadMore = state.canLoadMore,
                showStepByStep = state.isMTC,
                isHighMatch = state.shouldShowMatchBadge,
                onCardClick = { content ->
                    content.questionId?.let { id ->
                        owner.clickListener?.invoke(
                            ChatEvent.OnSimilarClicked(
                                questionContent = content.question,
                                questionUuid = id,
                                prefixText = state.title,
                                messageId = state.messageId,
                                item = state,
                            ),
                        )
                    }
                },
                onLoadMore = {
                    owner.clickListener?.invoke(ChatEvent.LoadMoreSimilar(item = state))
                },
            )
        }
    }
}

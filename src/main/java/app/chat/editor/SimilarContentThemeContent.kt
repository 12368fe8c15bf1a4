package app.chat.editor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.items.SimilarContent
import chat.items.AlsaLorItem
import chat.state.ChatEvent
import com.pelnenix.uicomponents.horizon.HorizonTheme

class SimilarContentThemeContent(
    private val owner: ListItemViewHolder,
    private val state: AlsaLorItem,
) {

    @Composable
    fun Content() {
        HorizonTheme {
            SimilarContent(
                modifier = Modifier,
                similarContent = state.similarContent,
                title = state.title,
                maxLines = state.maxLines,
                canLoadMore = state.canLoadMore,
                isMTC = state.isMTC,
                shouldShowMatchBadge = state.shouldShowMatchBadge,
                onClick = { content ->
                    content.questionId?.let { id ->
                        owner.clickListener?.invoke(
                            ChatEvent.OnSimilarClicked(
                                question = content.question,
                                questionId = id,
                                title = state.title,
                                messageId = state.messageId,
                                sourceItem = state,
                            ),
                        )
                    }
                },
                onLoadMore = {
                    owner.clickListener?.invoke(ChatEvent.LoadMoreSimilar(sourceItem = state))
                },
            )
        }
    }
}

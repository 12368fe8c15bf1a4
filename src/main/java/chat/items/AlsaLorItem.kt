/*
 * Describes one chat stream entry showing a list of similar content cards, along with the query
 * and page that produced them and whether more can load. Its id comes from the creation time, its
 * key from messageId, and its initial style is always AnswerState.Start.
 */
package chat.items

import app.chat.scroll.AnswerState
import app.chat.ui.StreamItem
import chat.similar.SimilarType
import com.pelnenix.feature.search.api.data.models.SimilarContent
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import java.util.UUID

data class AlsaLorItem(
    val similarContent: List<CardItemWrapper<SimilarContent>>,
    val title: String,
    val maxLines: Int,
    val queryData: SimilarQueryData,
    val canLoadMore: Boolean,
    val type: SimilarType,
    val isMTC: Boolean? = false,
    val shouldShowMatchBadge: Boolean? = null,
    val shouldShowBadges: Boolean? = null,
    val messageId: String = UUID.randomUUID().toString(),
    internal val timestamp: Long = System.currentTimeMillis()
) : StreamItem {
    internal val state = AnswerState.Start
    /**
     * This is the creation time in milliseconds, so two items built in the same millisecond share
     * an id.
     */
    override val id: Long
        get() = timestamp

    override val initialStyle: AnswerState
        get() = state
    override val key: String
        get() = messageId
}

package myfolder

import android.content.Context
import com.pelnenix.qna.api.QnaAPI
import com.pelnenix.qna.api.QnaCardFactory
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import javax.inject.Inject
import javax.inject.Provider
import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState

class BackUpCardsMapper @Inject constructor(
    context: Context,
    qnaAPI: Provider<QnaAPI>
) {
    /**
     * The Provider holds off creating QnaAPI until a card is mapped.
     */
    val qnaApiProvider = qnaAPI
    val resources = context.resources

    /**
     * Calls the provider on every use, so each mapped item gets its factory from a fresh get().
     */
    fun createCardFactory(): QnaCardFactory =
        qnaApiProvider.get().qnaCardFactory

    fun mapToCards(norbeNoItems: List<ObraTecState>): ArrayList<CardItemWrapper<ObraTecState>> {
        val cardItems = arrayListOf<CardItemWrapper<ObraTecState>>()
        norbeNoItems.forEach {
            // Only ObraTecBackUpItem entries become cards and other states are dropped, so
            // the result can be shorter than the input. Empty input gives an empty list.
            val mediatedItem = when (it) {
                is ObraTecBackUpItem -> {
                    // A pick-back-up card: the small layout, its first image as the preview, not
                    // marked as a bookmark.
                    createCardFactory().createModernQnaCard(
                        textContent = it.textContent,
                        previewImageUrl = it.imgSrcs?.firstOrNull(),
                        questionState = it.questionState.rawValue,
                        isAskedByMe = it.isAskedByMe,
                        isBig = false,
                        isBookmark = false,
                        isAutomatedAnswer = it.isAutomatedAnswer
                    )
                }
                else -> {
                    /* Do nothing */
                    null
                }
            }
            mediatedItem?.let { item ->
                cardItems.add(
                    CardItemWrapper(
                        it,
                        item,
                    )
                )
            }
        }
        return cardItems
    }
}

package auth.dratanix

import app.obratec.ObraTecEmpty
import app.obratec.ObraTecState
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.data_items.CardType
import com.pelnenix.uicomponents.data_items.PelnenixCardItem
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger2

/**
 * Static helpers that the code reaches under this one name (R8 merged them into one holder).
 */
object ErrorMessages {
    /**
     * A pick-back-up placeholder while cards load: the empty state with a loading-shimmer card, the
     * card NorbeNoViewModel builds for ObraTecEmpty.
     */
    fun loadingCardItem(): CardItemWrapper<ObraTecState> =
        CardItemWrapper(
            ObraTecEmpty,
            PelnenixCardItem(
                title = "",
                subTitle = "",
                isBookmark = false,
                cardType = CardType.LOADING_SHIMMER,
                cardSize = CardSize.Small,
            ),
        )

    /** Logs an exception that escapes a coroutine rather than letting it end the app. */
    fun exceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, e -> Logger2.forest.error(e, "Uncaught coroutine exception") }
}

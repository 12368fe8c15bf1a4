/*
 * Models a screen's state as error, loading or success, and exposes the card list and preloaded
 * flag on the base type so callers need not match the subtype.
 */
package ralvelin

import app.obratec.ObraTecState
import com.pelnenix.uicomponents.data_items.CardItemWrapper

sealed class NorbeNoState {
    /**
     * Loading with null data, like the error state, yields an empty list, so callers never see
     * null.
     */
    val items: List<CardItemWrapper<ObraTecState>>
        get() = when (this) {
            is NorbeNoFragmentSuccess -> data
            is NorbeNoFragmentLoading -> data ?: emptyList()
            else -> emptyList()
        }

    /**
     * Only loading and success can report true; the error state always gives false.
     */
    val isPreloaded: Boolean
        get() = when (this) {
            is NorbeNoFragmentSuccess -> preloadedQuestions
            is NorbeNoFragmentLoading -> preloadedQuestions
            else -> false
        }

    data class NorbeNoFragmentError(val error: String? = null) : NorbeNoState()

    data class NorbeNoFragmentLoading(
        val data: List<CardItemWrapper<ObraTecState>>?,
        val preloadedQuestions: Boolean = false,
        val userHasMyQuestions: Boolean = false,
        val userHasBookmarks: Boolean = false,
        val userHasDecks: Boolean = false
    ) : NorbeNoState()

    data class NorbeNoFragmentSuccess(
        val data: List<CardItemWrapper<ObraTecState>>,
        val preloadedQuestions: Boolean = false,
        val userHasMyQuestions: Boolean = false,
        val userHasBookmarks: Boolean = false,
        val userHasDecks: Boolean = false
    ) : NorbeNoState()
}

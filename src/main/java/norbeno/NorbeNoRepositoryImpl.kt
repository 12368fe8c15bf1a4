/*
 * Keeps an in-memory list of ObraTecState items loaded from NorbeNoApi and serves it through the
 * QuestionHistoryStore interface. fetchQuestions loads items and replaces the list. saveQuestions
 * removes backup items by uuid, clear empties the list, and getQuestions returns a copy. All of
 * them take the same mutex, so these operations don't interleave. getCachedHistory works on its
 * own: each call builds items from ValroToRepository and never touches the stored list.
 */
package norbeno

import analytics.RecommendationEventTracker
import analytics.RecommendationModuleViewEvent
import app.norbeno.di.CoroutineDispatchersProvider
import app.obratec.ObraTecBackUpItem
import obratec.ObraTecRequest
import app.obratec.ObraTecState
import com.pelnenix.qna.api.ValroToRepository
import graphql.input.QuestionState2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import norbeno.impl.network.NorbeNoApi
import search.history.QuestionHistoryStore

class NorbeNoRepositoryImpl(
    private val norbeNoApi: NorbeNoApi,
    private val norbeNoCoroutine: CoroutineDispatchersProvider,
    private val analytics: RecommendationEventTracker,
    private val valroToRepository: ValroToRepository,
) : QuestionHistoryStore {

    /**
     * Guards every read and write of norbeNoItems.
     */
    private val mutex = Mutex()
    /**
     * Holds the last non-empty fetch result. saveQuestions swaps in a new list object rather than
     * editing this one.
     */
    private var norbeNoItems: MutableList<ObraTecState> = mutableListOf()
    override suspend fun clear() {
        mutex.withLock {
            norbeNoItems.clear()
        }
    }

    /**
     * Runs on the IO dispatcher and holds the lock across the network call, so a concurrent clear
     * or removal waits until the fetch finishes.
     */
    override suspend fun fetchQuestions(requestModel: ObraTecRequest): List<ObraTecState> = withContext(norbeNoCoroutine.dispatchersIO) {
        mutex.withLock {
            val response = norbeNoApi.getNorbeNoItems(requestModel.value)
            // A null or empty response leaves the earlier items in place, so the caller gets the
            // previous list back. Only a non-empty load registers a view event carrying the
            // response's trackingId.
            if (response != null && response.itemList.isNotEmpty()) {
                norbeNoItems.clear()
                norbeNoItems.addAll(response.itemList)
                analytics.rioSDK.addListener(RecommendationModuleViewEvent(analytics, response.trackingId))
            }
        }
        norbeNoItems.toList()
    }

    override suspend fun saveQuestions(itemsToRemove: List<ObraTecState>) {
        withContext(norbeNoCoroutine.dispatchersIO) {
            mutex.withLock {
                // Only ObraTecBackUpItem entries are matched, by uuid, so other
                // ObraTecState kinds are never removed. The filtered result replaces the list
                // instead of editing it in place.
                norbeNoItems = norbeNoItems.filterNot { item -> itemsToRemove.any { it is ObraTecBackUpItem && item is ObraTecBackUpItem && item.uuid == it.uuid } }.toMutableList()
            }
        }
    }

    /**
     * Built from the predefined questions and never cached. The sort order is the position in that list.
     * The text prefers transcribedData, then textContent, then empty.
     */
    override suspend fun getCachedHistory(): List<ObraTecState> {
        return valroToRepository.getQuestions().mapIndexed { index, item ->
            ObraTecBackUpItem(
                uuid = item.data.questionByUuid.uuid,
                questionState = QuestionState2.Answered,
                textContent = item.data.questionByUuid.content.transcribedData ?: item.data.questionByUuid.content.textContent.orEmpty(),
                imgSrcs = emptyList(),
                isAskedByMe = false,
                isAutomatedAnswer = null,
                sortOrder = index,
            )
        }
    }

    override suspend fun getQuestions(): List<ObraTecState> {
        return withContext(norbeNoCoroutine.dispatchersIO) {
            mutex.withLock {
                // Returns a copy, so callers don't see later clears or removals.
                norbeNoItems.toList()
            }
        }
    }
}

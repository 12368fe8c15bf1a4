/*
 * Holds the recommendation cards as a state flow that moves between loading, success and error.
 * fetchAndGetData refreshes remote data, either questions or archived chat conversations, and then
 * calls loadNorbeNo. loadNorbeNo reads local questions or unread conversations, turns them into
 * cards with buildCardItems, and can fall back to cached history through getPreloadedContent. Any
 * auth event resets the state to loading. Rendered cards pass through a shared flow that init
 * collects to report views, and clicks report interactions before navigating.
 */
package com.pelnenix.feature.norbeno.impl.ui.viewmodel

import analytics.HomeRecommendationInteractionEvent
import analytics.HomeRecommendationViewEvent
import analytics.RecommendationEventTracker
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthStatusSource
import chat.core.ChatDependencies
import chat.core.ChatScreenState
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.bookmarksdata.internal.BookmarksRepository
import com.pelnenix.bookmarksdata.models.BookmarkUniqueIdFactory
import com.pelnenix.feature.norbeno.api.config.NorbeNoConfig
import com.pelnenix.qna.api.MyQuestionsRepository
import com.pelnenix.qna.api.QnaAPI
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.data_items.CardType
import com.pelnenix.uicomponents.data_items.PelnenixCardItem
import search.history.QuestionHistoryStore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mapping.toPickBackUpItems
import navigation4.FragmentCallbacks as NorbeNoOut
import ralvelin.NorbeNoState
import obratec.ObraTecRequest
import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecEmpty
import app.obratec.ObraTecState
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

internal class NorbeNoViewModel @Inject constructor(
    private val repo: QuestionHistoryStore,
    private val qnaAPI: Provider<QnaAPI>,
    private val bookmarksDataAPI: Provider<BookmarksDataAPI>,
    private val chatFeatureAPI: Provider<ChatDependencies>,
    private val externalNavigator: NorbeNoOut,
    private val analytics: RecommendationEventTracker,
    private val chatFeaturePreferences: ChatScreenState,
    private val authStateNotifier: AuthStatusSource,
    config: NorbeNoConfig
) : ViewModel() {
    /**
     * Starts as loading with no items and not preloaded; state exposes this same mutable flow
     * rather than a read-only view.
     */
    internal val _state = MutableStateFlow<NorbeNoState>(NorbeNoState.NorbeNoFragmentLoading(null, false))
    internal val state = _state
    /**
     * Has no replay and no buffer, so emit suspends until the collector started in init takes the
     * item.
     */
    internal val cardRendered = MutableSharedFlow<ObraTecState>()

    init {
        viewModelScope.launch {
            // Shimmer placeholders are never reported as viewed.
            cardRendered.collect { item -> if (item !is ObraTecEmpty) analytics.rioSDK.addListener(HomeRecommendationViewEvent(analytics, item)) }
        }
        viewModelScope.launch {
            // The event value is ignored; every auth event drops the current items and flags by
            // replacing the state with a fresh loading state.
            authStateNotifier.events.collect {
                _state.value = NorbeNoState.NorbeNoFragmentLoading(null, false)
            }
        }
    }

    /**
     * Attached to the fetch coroutines so that an exception escaping them is logged instead of
     * going unhandled.
     */
    private val exceptionHandler = NorbeNoExceptionHandler(CoroutineExceptionHandler.Key)

    internal val homePageNumberOfCards = config.homePageNumberOfCards

    /** Orders the cards by the server's sortOrder; a card without one (the loading shimmer) goes last. */
    internal val itemComparator: Comparator<CardItemWrapper<ObraTecState>> =
        compareBy { (it.rawData as? ObraTecBackUpItem)?.sortOrder ?: Int.MAX_VALUE }

    /**
     * Empty cached history ends in error with a null message; otherwise the cached items become a
     * success state flagged as preloaded.
     */
    private suspend fun getPreloadedContent() {
        val cachedItems = repo.getCachedHistory()
        if (cachedItems.isEmpty()) {
            _state.value = NorbeNoState.NorbeNoFragmentError(null)
            return
        }

        val cardItems = buildCardItems(cachedItems)
        // The user flags are read one after the other, after the cards are built.
        val userHasMyQuestions = myQuestionsRepository.hasQuestions()
        val userHasBookmarks = bookmarksRepository.hasBookmarks()
        _state.value = NorbeNoState.NorbeNoFragmentSuccess(
            cardItems,
            preloadedQuestions = true,
            userHasMyQuestions,
            userHasBookmarks
        )
    }

    fun fetchAndGetData(source: ObraTecRequest) {
        // Keeps the current items and preload flag so existing cards stay available while loading.
        _state.value = NorbeNoState.NorbeNoFragmentLoading(_state.value.items, _state.value.isPreloaded)

        // If the fetch throws, the error state is shown and loadNorbeNo is not reached.
        viewModelScope.launch(exceptionHandler) {
            try {
                // In chat mode, archived conversations are loaded instead of calling
                // repo.fetchQuestions.
                if (!chatFeaturePreferences.isChatEnabled()) {
                    // we don't want to fetch-questions if I am using the chat-feed
                    repo.fetchQuestions(source)
                } else {
                    chatFeatureAPI.get().getNavigator().getArchivedConversations().toPickBackUpItems()
                }
            } catch (e: Exception) {
                Timber.e(e, "NorbeNoViewModel fetchAndGetData exception")
                _state.value = NorbeNoState.NorbeNoFragmentError(e.toString())
                return@launch
            }

            // The bookmark refresh runs alongside loadNorbeNo and is not awaited, so cards may
            // be built with bookmark flags from before the refresh.
            viewModelScope.launch(exceptionHandler) {
                bookmarksRepository.syncFromRemote()
            }

            // Passing true lets an empty result fall back to the cached history instead of going
            // straight to error.
            loadNorbeNo(true)
        }
    }

    /**
     * Resolved through the provider each time it is read, not held in a field.
     */
    private val bookmarksRepository: BookmarksRepository get() = bookmarksDataAPI.get().bookmarksRepo

    private val myQuestionsRepository: MyQuestionsRepository get() = qnaAPI.get().myQuestionsRepo

    /**
     * Carries the items, preload flag and the three user flags over from a Success or Loading
     * state; coming from Error, the flags become false.
     */
    fun loadNorbeNo(isPreloadFallback: Boolean) {
        _state.value = NorbeNoState.NorbeNoFragmentLoading(
            _state.value.items,
            _state.value.isPreloaded,
            userHasMyQuestions = when (val s = _state.value) {
                is NorbeNoState.NorbeNoFragmentSuccess -> s.userHasMyQuestions
                is NorbeNoState.NorbeNoFragmentLoading -> s.userHasMyQuestions
                else -> false
            },
            userHasBookmarks = when (val s = _state.value) {
                is NorbeNoState.NorbeNoFragmentSuccess -> s.userHasBookmarks
                is NorbeNoState.NorbeNoFragmentLoading -> s.userHasBookmarks
                else -> false
            },
            userHasDecks = when (val s = _state.value) {
                is NorbeNoState.NorbeNoFragmentSuccess -> s.userHasDecks
                is NorbeNoState.NorbeNoFragmentLoading -> s.userHasDecks
                else -> false
            }
        )
        viewModelScope.launch {
            try {

                // Chat mode shows unread conversations; otherwise the locally stored questions are
                // shown.
                val unreadQuestions = if (chatFeaturePreferences.isChatEnabled()) {
                    val ui: List<ObraTecState> =
                        chatFeatureAPI.get().getNavigator().getUnreadConversations().toPickBackUpItems()
                    ui

                } else {
                    // we want to fetch the local questions
                    val questions = repo.getQuestions()
                    questions
                }

                if (unreadQuestions.isEmpty()) {
                    // No data to show: fall back to the preloaded content or show the error state
                    if (isPreloadFallback) {
                        getPreloadedContent()
                    } else {
                        _state.value = NorbeNoState.NorbeNoFragmentError(null)
                    }
                    return@launch
                }

                // if none of the items makes a card, we need to show a proper fallback

                val cardItems = buildCardItems(unreadQuestions)

                // Cards are empty when no item is a ObraTecBackUpItem or ObraTecEmpty,
                // because buildCardItems drops all other types.
                if (cardItems.isEmpty()) {
                    // Example: a list holding only other types gives no cards; with fallback the
                    // cached history is tried, and without it the throw below is caught and
                    // becomes an error state carrying the exception text.
                    if (isPreloadFallback) {
                        getPreloadedContent()
                    } else {
                        throw IllegalStateException("cards empty - result is $unreadQuestions")
                    }
                    // Reached only after getPreloadedContent, since the other branch throws.
                    return@launch
                }
                val userHasMyQuestions = myQuestionsRepository.hasQuestions()
                val userHasBookmarks = bookmarksRepository.hasBookmarks()
                // Unlike the loading state above, no userHasDecks value is passed here.
                _state.value = NorbeNoState.NorbeNoFragmentSuccess(
                    cardItems,
                    preloadedQuestions = false,
                    userHasMyQuestions,
                    userHasBookmarks
                )
            } catch (e: Exception) {
                // Also catches failures from getPreloadedContent and the user flag lookups.
                Timber.e(e, "NorbeNoViewModel loadNorbeNo exception")
                _state.value = NorbeNoState.NorbeNoFragmentError(e.toString())
            }
        }
    }

    fun onNorbeNoItemClicked(fragment: Fragment, norbeNoItem: ObraTecState) {

        // Shimmer items send no interaction event and cause no navigation.
        val isEmptyItem = norbeNoItem is ObraTecEmpty

        if (!isEmptyItem) {
            val homeView = HomeRecommendationInteractionEvent(
                eventTracker = analytics,
                state = norbeNoItem
            )
            analytics.rioSDK.addListener(homeView)
        }

        when (norbeNoItem) {
            is ObraTecEmpty -> Unit
            is ObraTecBackUpItem -> {
                // Example questions come from the "try these questions" set; everything else is a
                // conversation to pick back up.
                val from = if (norbeNoItem.isExampleQuestion) "try these questions" else "pick back up"

                // Example: with chat enabled and a non-example item, the navigator gets (null,
                // uuid); with chat disabled, it gets (uuid, null).
                val openAsQuestion = !chatFeaturePreferences.isChatEnabled() || norbeNoItem.isExampleQuestion

                externalNavigator.onSubmitWithFlag(
                    fragment,
                    // in chat mode, an existing conversation is opened by its chat id
                    if (openAsQuestion) norbeNoItem.uuid else null,
                    if (openAsQuestion) null else norbeNoItem.uuid,
                    norbeNoItem.isExampleQuestion,
                    from
                )
            }
            else -> {
                // Any other state type is only logged.
                Timber.d("exhaustive $norbeNoItem")
            }
        }
    }

    /**
     * Launched because emit suspends until the analytics collector receives the item.
     */
    fun onCardRendered(item: ObraTecState) {
        viewModelScope.launch {
            cardRendered.emit(item)
        }
    }

    /**
     * Wraps the items in a [CardItemWrapper] and returns a list of the wrapped items.
     *
     * @param items A list of [ObraTecState]s to be wrapped in a [CardItemWrapper] and rendered as a card
     * @return a list containing the [ObraTecState]s that have a card, wrapped in a [CardItemWrapper]
     */
    private fun buildCardItems(items: List<ObraTecState>) =
        items.foldIndexed(arrayListOf<CardItemWrapper<ObraTecState>>()) { index, acc, item ->
            val isLastItem = index == items.lastIndex
            // Big only when the list has exactly one item. Example: one item at index 0 with
            // lastIndex 0 gives Big, while three items give Small for all. Items of dropped types
            // still count toward the size.
            val cardSize = if (isLastItem && items.size == 1) CardSize.Big else CardSize.Small

            val cardItem: PelnenixCardItem? = when (item) {
                is ObraTecBackUpItem -> {
                    // The QnA card receives the single-item condition as a boolean rather than
                    // cardSize, and its bookmark flag is read per item from the current repository
                    // state.
                    qnaAPI.get().qnaCardFactory.createModernQnaCard(
                        item.textContent,
                        item.imgSrcs?.let { it.firstOrNull() },
                        item.questionState.rawValue,
                        item.isAskedByMe,
                        isLastItem && items.size == 1,
                        bookmarksRepository.isBookmarked(
                            BookmarkUniqueIdFactory.createQnaBookmarkUniqueId(item.uuid)
                        ),
                        item.isAutomatedAnswer
                    )
                }
                // ObraTecEmpty is matched by equality, as a single object.
                ObraTecEmpty -> {
                    // this is a shimmer to be shown if no question is loaded
                    PelnenixCardItem(
                        title = "",
                        subTitle = "",
                        isBookmark = false,
                        cardType = CardType.LOADING_SHIMMER,
                        cardSize = cardSize
                    )
                }
                else -> null
            }
            // A null card leaves the accumulator unchanged, so unsupported types simply drop out.
            val element = cardItem?.let { CardItemWrapper(item, it) }

            element?.let { acc.add(it) }
            acc
        }
}

/*
 * Holds the My Stuff screen state in one MutableStateFlow that the UI reads through the read-only
 * state, while helper classes started in init receive this view model itself. On creation it
 * launches three coroutines: one observes recents, one observes saved sources and one applies
 * search queries. Each load method checks connectivity first. Online, it marks its tab as loading
 * and launches a fetch on the context from getContentType(). Offline, it sets a Network error and
 * reports analytics only on forced loads. The three remove methods toggle an item in or out of a
 * list in the state.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mystuff.navigation.MtcEditorNavigator
import app.myfolder.di.ContentTypeProvider
import app.analytics.views.RioAnalyticsTracker
import chat.core.ChatDependencies
import app.search2.SearchDependencies
import app.obratec.ObraTecState
import chat.core.ChatScreenState
import chat.ConversationSource
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.qna.api.MyQuestionsRepository
import com.pelnenix.qna.api.QnaAPI
import com.pelnenix.qna.api.models.MyQuestion
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.history.QuestionHistoryStore
import myfolder.BackUpCardsMapper
import app.analytics.views.MyStuffAnalyticsEvent
import javax.inject.Inject
import javax.inject.Provider

/**
 * Also implements MtcEditorNavigator by forwarding every call of that interface to the injected
 * externalNavigator, so callers can navigate through the view model itself.
 */
@HiltViewModel
class MyStuffViewModel @Inject constructor(
    @ApplicationContext
    val context: Context,
    val converters: BackUpCardsMapper,
    val connectionData: ConnectionData,
    private val chatAPI: Provider<ChatDependencies>,
    private val norbeNoAPI: Provider<SearchDependencies>,
    val bookmarksDataAPI: Provider<BookmarksDataAPI>,
    private val qnaAPI: Provider<QnaAPI>,
    val myStuffAnalyticsHandler: RioAnalyticsTracker,
    val externalNavigator: MtcEditorNavigator,
    val dispatchers: ContentTypeProvider,
    val chatFeaturePreferences: ChatScreenState,
) : ViewModel(),
    MtcEditorNavigator by externalNavigator {
    /**
     * Read back by the analytics screen-name lambda set in init; it stays null until something
     * assigns it.
     */
    var searchQuery: String? = null

    var isLoaded: Boolean = false

    /**
     * Starts on the Recents tab with every list empty and no load in progress. All three load
     * statuses start as None, and the toolbars and filter sheet start hidden. It is public and
     * mutable so that code holding this view model can update it; the read-only state below
     * exposes the same values.
     */
    val uiState = MutableStateFlow(
        MyStuffUiState(
            selectedTab = MyStuffSearchTabType.RECENTS,
            searchQuery = "",
            selectedCollavUri = null,
            pickHistoryItems = emptyList(),
            pickSeeAllHistoryItems = emptyList(),
            pickSeeAllBackUpItems = emptyList(),
            norbeNoItems = emptyList(),
            myQuestions = emptyList(),
            bookmarks = emptyList(),
            isRecentsLoading = false,
            isMyQuestionsLoading = false,
            isSavedLoading = false,
            isSearchToolbarShown = false,
            isFilterOptionBottomSheetShown = false,
            isBulkEditToolbarShown = false,
            recentsLoadStatus = MyStuffUiState.ErrorType.None,
            myQuestionsLoadStatus = MyStuffUiState.ErrorType.None,
            savedLoadStatus = MyStuffUiState.ErrorType.None,
            isRefreshing = false,
            context = context,
        ),
    )
    val state: StateFlow<MyStuffUiState> = uiState.asStateFlow()
    val norbeNoState: MutableStateFlow<List<ObraTecState>> =
        MutableStateFlow(emptyList())

    /**
     * Resolves qnaAPI through its Provider on every access rather than at construction.
     */
    val myQuestionsRepository: MyQuestionsRepository get() = qnaAPI.get().myQuestionsRepo

    /** The typed search queries, which InitSearchQueryHandlerSuspend writes into the state. */
    val events = MutableSharedFlow<String>()

    init {
        // The lambda reads searchQuery when the tracker calls it, so the screen name follows later
        // changes to searchQuery rather than its value at this point.
        myStuffAnalyticsHandler.screenNameProvider = {
            searchQuery
        }
        // The recents and saved cards follow their sources; the queries reach the state.
        viewModelScope.launch { RecentsDataSourceObserver(this@MyStuffViewModel).observe() }
        viewModelScope.launch { SavedDataSourcesObserver(this@MyStuffViewModel).observe() }
        viewModelScope.launch { InitSearchQueryHandlerSuspend(this@MyStuffViewModel).run() }
    }

    /**
     * Reloads only the tab currently selected in the state; any other tab value does nothing.
     */
    fun refresh(force: Boolean) {
        when (state.value.selectedTab) {
            MyStuffSearchTabType.RECENTS -> loadRecents(force = force)
            MyStuffSearchTabType.SAVED -> loadSaved(force = false)
            MyStuffSearchTabType.MYQUESTIONS -> loadMyQuestions(force = false)
            else -> Unit
        }
    }

    fun loadMyQuestions(force: Boolean) {
        val isInternetConnected = connectionData.isInternetConnected
        if (isInternetConnected) {
            // The loading flag and a cleared error are set before launching, so the UI shows
            // progress at once; the loading flag is set only on this online path.
            uiState.update {
                it.copy(
                    isMyQuestionsLoading = true,
                    myQuestionsLoadStatus = MyStuffUiState.ErrorType.None,
                )
            }
            // Runs fetchMyQuestionsCoroutine on the context from getContentType(), always posting
            // the tab-view event.
            viewModelScope.launch(dispatchers.getContentType()) {
                fetchMyQuestionsCoroutine(
                    forceRefresh = force,
                    viewModel = this@MyStuffViewModel,
                    postTabEvent = true,
                )
            }
        } else {
            // Offline, only the status changes: isMyQuestionsLoading keeps its previous value and
            // no fetch starts.
            uiState.update {
                it.copy(
                    myQuestionsLoadStatus = MyStuffUiState.ErrorType.Network,
                )
            }
            // The tab-content error event is sent only for forced loads, so a non-forced offline
            // load shows the error without being tracked.
            if (force) {
                val networkError = MyStuffAnalyticsEvent.TabContentError(
                    MyStuffSearchTabType.MYQUESTIONS,
                    true,
                )
                myStuffAnalyticsHandler.track(event = networkError)
            }
        }
    }

    /**
     * Same flow as loadMyQuestions, for the Recents tab with its own loading flag and status.
     */
    fun loadRecents(force: Boolean) {
        val isInternetConnected = connectionData.isInternetConnected
        if (isInternetConnected) {
            uiState.update {
                it.copy(
                    isRecentsLoading = true,
                    recentsLoadStatus = MyStuffUiState.ErrorType.None,
                )
            }
            viewModelScope.launch(dispatchers.getContentType()) {
                fetchRecentsCoroutine(
                    forceRefresh = force,
                    viewModel = this@MyStuffViewModel,
                    postTabEvent = true,
                )
            }
        } else {
            uiState.update {
                it.copy(
                    recentsLoadStatus = MyStuffUiState.ErrorType.Network,
                )
            }
            if (force) {
                // send network error analytics event
                val networkError = MyStuffAnalyticsEvent.TabContentError(
                    MyStuffSearchTabType.RECENTS,
                    true,
                )
                myStuffAnalyticsHandler.track(event = networkError)
            }
        }
    }

    /**
     * Follows loadMyQuestions, but the Saved fetch is a FetchSavedSuspend object that also
     * receives the launched coroutine as its scope; force is passed on as syncBookmarks.
     */
    fun loadSaved(force: Boolean) {
        val isInternetConnected = connectionData.isInternetConnected
        if (isInternetConnected) {
            uiState.update {
                it.copy(
                    isSavedLoading = true,
                    savedLoadStatus = MyStuffUiState.ErrorType.None,
                )
            }
            viewModelScope.launch(dispatchers.getContentType()) {
                // run() is called inside the launched coroutine, so it executes on the
                // getContentType() context and is cancelled together with viewModelScope.
                FetchSavedSuspend(
                    scope = this,
                    syncBookmarks = force,
                    viewModel = this@MyStuffViewModel,
                    openSavedTab = true,
                ).run()
            }
        } else {
            uiState.update {
                it.copy(
                    savedLoadStatus = MyStuffUiState.ErrorType.Network,
                )
            }
            if (force) {
                val networkError = MyStuffAnalyticsEvent.TabContentError(
                    MyStuffSearchTabType.SAVED,
                    true,
                )
                myStuffAnalyticsHandler.track(event = networkError)
            }
        }
    }

    /**
     * Only sets the isRefreshing flag; it starts no load itself, which refresh() does.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        uiState.update {
            it.copy(isRefreshing = isRefreshing)
        }
    }

    /**
     * Despite the name, toggles the question in selectedMyQuestions. If findMyQuestion on the
     * current state returns a match, that match is filtered out; otherwise the given question is
     * appended. Example: with [a] selected, passing a gives [], and passing b gives [a, b].
     */
    fun removeMyQuestion(question: MyQuestion) {
        val isQuestionExist = uiState.value.findMyQuestion(question)
        // Removal filters by the instance found in state, not the argument, so every element equal
        // to that match is dropped.
        if (isQuestionExist != null) {
            uiState.update { state ->
                state.copy(selectedMyQuestions = state.selectedMyQuestions.filter { it != isQuestionExist })
            }
        } else {
            uiState.update { state ->
                state.copy(selectedMyQuestions = state.selectedMyQuestions + question)
            }
        }
    }

    /**
     * Toggles like removeMyQuestion, but on norbeNoItems. The separate norbeNoState flow is
     * not touched.
     */
    fun removeNorbeNoItem(norbeNoItem: ObraTecState) {
        val isBackUpItemExist = uiState.value.findNorbeNoItem(norbeNoItem)
        if (isBackUpItemExist != null) {
            uiState.update { state ->
                state.copy(norbeNoItems = state.norbeNoItems.filter { it != isBackUpItemExist })
            }
        } else {
            uiState.update { state ->
                state.copy(norbeNoItems = state.norbeNoItems + norbeNoItem)
            }
        }
    }

    /**
     * Toggles the bookmark in the state's bookmarks list the same way, using findBookmark to
     * choose between filtering out the found entry and appending the given one.
     */
    fun removeBookmark(bookmarkItem: Bookmark) {
        val isBookmarkExist = uiState.value.findBookmark(bookmarkItem)
        if (isBookmarkExist != null) {
            uiState.update { state ->
                state.copy(bookmarks = state.bookmarks.filter { it != isBookmarkExist })
            }
        } else {
            uiState.update { state ->
                state.copy(bookmarks = state.bookmarks + bookmarkItem)
            }
        }
    }

    companion object {
        /**
         * Lets callers reach the private chatAPI through a view model instance; the provider is
         * resolved on each call.
         */
        fun getChatSettings(model: MyStuffViewModel): ConversationSource {
            return model.chatAPI.get().getNavigator()
        }

        /**
         * Returns the searchApi of the search dependencies, again resolving the private provider
         * on every call.
         */
        fun getNorbeNoSettings(model: MyStuffViewModel): QuestionHistoryStore {
            return model.norbeNoAPI.get().searchApi
        }
    }
}

/*
 * Holds one deck's bookmark state as live data backed by BookmarkDao. The first observer starts a
 * database read on the IO dispatcher; after it, the live data follows the values that addBookmark
 * and removeBookmark post. Each write runs on the IO dispatcher, sends an error event if it
 * throws, and always ends the shared progress data. The factory takes the deck id from the saved
 * state's "deckId" entry.
 */
package bookmarkui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.prep.api.data.model.Bookmark
import com.pelnenix.sdk.utils.livedata.ProgressData
import events.SingleEvent
import injection.AssistedFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import bookmark.BookmarkDao

/** The coroutine dispatchers the prep view models run on. */
class PrepDispatchers(val dispatchersMain: CoroutineDispatcher = Dispatchers.Main, val dispatchersIO: CoroutineDispatcher = Dispatchers.IO)

/** A deck's bookmark (kept in DecksDatabase): whether it is set, and setting or clearing it. */
class BookmarksViewModel(
    val userService: UserService,
    private val bookmarkDao: BookmarkDao,
    private val deckId: String?,
    val dispatchers: PrepDispatchers = PrepDispatchers(),
) : ViewModel() {
    enum class BookmarkError { NETWORK_ERROR, USER_IS_NOT_SIGNED_IN }

    val progressData = ProgressData()
    val isBookmarkInProgress: LiveData<Boolean> = progressData
    private val mutableBookmarked = MutableLiveData<Boolean>()
    /**
     * The builder runs only while observed; a null deck id reads as not bookmarked without
     * querying.
     */
    val isBookmarked: LiveData<Boolean> = liveData(dispatchers.dispatchersIO) {
        emit(deckId?.let { bookmarkDao.isBookmarked(it) } ?: false)
        // After the first read, every value set on mutableBookmarked is forwarded here.
        emitSource(mutableBookmarked)
    }
    val bookmarkedState: LiveData<Boolean> = isBookmarked
    val mutableErrorEvent = MutableLiveData<SingleEvent<BookmarkError>>()
    val errorEvent: LiveData<SingleEvent<BookmarkError>> = mutableErrorEvent

    /**
     * The lambda's result becomes the new state: true after an insert, false after a delete.
     */
    suspend fun addBookmark() = change { bookmarkDao.insert(Bookmark(it)); true }

    suspend fun removeBookmark() = change { bookmarkDao.delete(it); false }

    private suspend fun change(update: (String) -> Boolean) {
        try {
            // A null deck id returns without writing, but the finally block still ends progress.
            val id = deckId ?: return
            // LiveData.setValue must run on the main thread, so callers need a main-thread
            // coroutine; the dispatcher switch covers only the DAO call.
            mutableBookmarked.value = withContext(dispatchers.dispatchersIO) { update(id) }
        } catch (e: Exception) {
            // Every exception is reported as NETWORK_ERROR, and the bookmark state stays
            // unchanged.
            mutableErrorEvent.value = SingleEvent(BookmarkError.NETWORK_ERROR)
        } finally {
            progressData.endProgress()
        }
    }
}

/** Makes a deck screen's bookmark view model, for the deck in the screen's arguments. */
class BookmarksViewModelFactory @Inject constructor(private val userService: UserService, private val bookmarkDao: BookmarkDao) :
    AssistedFactory<BookmarksViewModel> {
    /**
     * A missing "deckId" gives null, and the view model then reads false and ignores writes.
     */
    override fun create(handle: SavedStateHandle) = BookmarksViewModel(userService, bookmarkDao, handle.get<String>("deckId"))
}

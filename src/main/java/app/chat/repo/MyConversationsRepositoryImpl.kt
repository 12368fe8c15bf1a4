/*
 * Keeps an in-memory list of the user's conversations, fetched in pages of 50 from ChatApi and
 * guarded by a mutex. getArchivedConversations loads the first page, replacing the list and
 * storing the page cursor. getConversations then appends the next page while pageInfo reports
 * more. The other methods return a copy, clear the list, or drop ids locally before asking the API
 * to delete them. Reads hand out snapshot copies taken under the lock, and most methods switch to
 * the IO dispatcher.
 */
package app.chat.repo

import app.chat.ChatApi
import chat.ConversationSource
import chat.di.DispatchersProvider
import com.pelnenix.feature.chat.api.models.MyConversation
import com.pelnenix.feature.chat.api.models.MyConversationsPageInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class MyConversationsRepositoryImpl @Inject constructor(
    private val chatAPI: ChatApi,
    private val chatCoroutine: DispatchersProvider
) : ConversationSource {

    /**
     * A var because deleteConversations swaps in a new list; it is read or changed only while
     * holding mutex.
     */
    private var conversations: MutableList<MyConversation> = mutableListOf()
    /**
     * Holds the cursor and has-more flag of the last page fetched; both loaders overwrite it.
     */
    private var pageInfo: MyConversationsPageInfo? = null
    private val mutex = Mutex()

    override suspend fun getConversations(): List<MyConversation> {
        return withContext(chatCoroutine.getDispatchersIO()) {
            mutex.withLock {
                // pageInfo stays null until getArchivedConversations runs, so this returns the cached
                // list without a request until a first page exists.
                if (pageInfo?.hasNextPage != true) {
                    return@withContext conversations.toList()
                }
                // Continues after the stored endCursor, so after a first page of 50 this asks for
                // the next 50.
                val response = chatAPI.myConversations(MY_CONVERSATIONS_PAGE_SIZE, pageInfo?.endCursor)
                pageInfo = response.pageInfo
                // An empty page still updates pageInfo, so paging can end while the list stays as
                // it was.
                if (response.conversations.isNotEmpty()) {
                    conversations.addAll(response.conversations)
                }
            }
            // Takes the lock a second time only to copy the list; another coroutine may change it
            // between the two locked blocks.
            mutex.withLock { conversations.toList() }
        }
    }

    override suspend fun getArchivedConversations(): List<MyConversation> {
        return withContext(chatCoroutine.getDispatchersIO()) {
            mutex.withLock {
                // A null cursor requests the first page again, restarting paging.
                val response = chatAPI.myConversations(MY_CONVERSATIONS_PAGE_SIZE, null)
                pageInfo = response.pageInfo
                // When the first page comes back empty, the previous list is kept rather than
                // cleared.
                if (response.conversations.isNotEmpty()) {
                    conversations.clear()
                    conversations.addAll(response.conversations)
                }
            }
            mutex.withLock { conversations.toList() }
        }
    }

    /**
     * Clears only the list and leaves pageInfo as it is; this runs on the caller's dispatcher.
     */
    override suspend fun syncConversations() {
        mutex.withLock {
            conversations.clear()
        }
    }

    override suspend fun getUnreadConversations(): List<MyConversation> {
        return withContext(chatCoroutine.getDispatchersIO()) {
            mutex.withLock { conversations.toList() }
        }
    }

    override suspend fun deleteConversations(conversationIds: ArrayList<String>) {
        withContext(chatCoroutine.getDispatchersIO()) {
            mutex.withLock {
                // Keeps items whose id is not in conversationIds, so a list [a, b, c] with ids [b]
                // becomes [a, c].
                val tempConversations = mutableListOf<MyConversation>()
                for (item in conversations) {
                    var addToList = true
                    for (id in conversationIds) {
                        if (item.id == id) {
                            addToList = false
                            break
                        }
                    }
                    if (addToList) {
                        tempConversations.add(item)
                    }
                }
                conversations = tempConversations.toMutableList()
            }
            // Remote deletes run after the lock is released, one call per id, including ids that
            // were not in the local list.
            for (id in conversationIds) {
                chatAPI.deleteMyConversation(id)
            }
        }
    }

    companion object {
        private const val MY_CONVERSATIONS_PAGE_SIZE = 50
    }
}

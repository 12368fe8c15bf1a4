/*
 * Keeps an insertion-ordered, in-memory map of bookmarks keyed by persistenceId and tells
 * registered observers after each change. The map is guarded by bookmarksLock and the observer set
 * by observersLock. Each mutator releases bookmarksLock before calling notifyInvalidated. Each
 * observer made by getBookmarksObservable then snapshots the map into its flow.
 */
package com.pelnenix.bookmarksdata.internal

import com.pelnenix.bookmarksdata.models.Bookmark

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class BookmarksLocalDataSource {
    private val bookmarksCache = linkedMapOf<String, Bookmark>()

    private val bookmarksLock = Any()

    private val bookmarksChangesObservers = mutableSetOf<BookmarksInvalidatedObserver>()
    private val observersLock = Any()

    fun hasBookmarks(): Boolean = synchronized(bookmarksLock) { bookmarksCache.isNotEmpty() }

    fun getBookmark(persistenceId: String): Bookmark? =
        synchronized(bookmarksLock) { bookmarksCache[persistenceId] }

    /**
     * The argument is looked up as a map key, which addBookmark takes from persistenceId.
     */
    fun isBookmarked(uniqueId: String): Boolean {
        return synchronized(bookmarksLock) {
            bookmarksCache.containsKey(uniqueId)
        }
    }

    fun addBookmark(bookmark: Bookmark) {
        synchronized(bookmarksLock) {
            bookmarksCache[bookmark.persistenceId] = bookmark
        }
        // Notifying only after leaving bookmarksLock matters. notifyInvalidated holds
        // observersLock while each observer takes bookmarksLock, so notifying inside the lock
        // would take the two locks in the opposite order and could deadlock.
        notifyInvalidated()
    }

    fun removeBookmark(uniqueId: String) {
        synchronized(bookmarksLock) {
            bookmarksCache.remove(uniqueId)
        }
        notifyInvalidated()
    }

    fun removeBookmarks(uniqueIds: List<String>) {
        synchronized(bookmarksLock) {
            uniqueIds.forEach { uniqueId ->
                bookmarksCache.remove(uniqueId)
            }
        }
        // Notifies even when the list is empty or none of the keys were present, so collectors
        // receive an unchanged snapshot.
        notifyInvalidated()
    }

    fun replaceAllBookmarks(bookmarks: List<Bookmark>) {
        synchronized(bookmarksLock) {
            bookmarksCache.clear()
            // For a repeated persistenceId, associateBy keeps the last bookmark at the key's first
            // position. For example, [A(p1), B(p2), C(p1)] is emitted as [C, B].
            bookmarksCache.putAll(bookmarks.associateBy { it.persistenceId })
        }
        notifyInvalidated()
    }

    // Emits the current bookmarks right away and again after every change.
    fun getBookmarksObservable(): Flow<List<Bookmark>> {
        return callbackFlow {
            val observer = object : BookmarksInvalidatedObserver {
                override fun onInvalidated() {
                    trySend(synchronized(bookmarksLock) { bookmarksCache.values.toList() })
                }
            }
            addInvalidatedObserver(observer)

            // forceEmit notifies every registered observer, not only the new one, so other
            // collectors also receive a fresh snapshot.
            forceEmit()

            // Removing the observer when collection ends keeps the set from growing with each
            // finished collector.
            awaitClose {
                removeInvalidatedObserver(observer)
            }
        }
    }

    private fun forceEmit() {
        notifyInvalidated()
    }

    private fun addInvalidatedObserver(observer: BookmarksInvalidatedObserver) {
        synchronized(observersLock) {
            bookmarksChangesObservers.add(observer)
        }
    }

    private fun notifyInvalidated() {
        synchronized(observersLock) {
            bookmarksChangesObservers.forEach { it.onInvalidated() }
        }
    }

    private fun removeInvalidatedObserver(observer: BookmarksInvalidatedObserver) {
        synchronized(observersLock) {
            bookmarksChangesObservers.remove(observer)
        }
    }

    fun clearAllBookmarks() {
        synchronized(bookmarksLock) {
            bookmarksCache.clear()
        }
        notifyInvalidated()
    }

    /**
     * Unlike clearAllBookmarks, this sends no notification and drops all observers, so open flows
     * keep their last list and receive no further updates.
     */
    fun clear() {
        synchronized(bookmarksLock) {
            bookmarksCache.clear()
        }
        synchronized(observersLock) {
            bookmarksChangesObservers.clear()
        }
    }

    interface BookmarksInvalidatedObserver {
        fun onInvalidated()
    }
}

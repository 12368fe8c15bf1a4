/*
 * Keeps one bookmarks-data component per process and returns it as the feature API. init builds it
 * on the first call under double-checked locking, and later calls return the same instance while
 * ignoring any new dependencies. reset clears it so the next init builds a new one; getComponent
 * throws until init has run.
 */
package com.pelnenix.bookmarksdata

import com.pelnenix.bookmarks_platform.throwNotInit
import com.pelnenix.bookmarksdata.di.BookmarksDataComponent
import com.pelnenix.bookmarksdata.di.BookmarksDataDependencies
import feature.ComponentFeatureAPI
import feature.ComponentFeatureDependencies

object BookmarksDataFeature {
    /**
     * Volatile makes a component set by one thread visible to threads that check it outside the
     * lock.
     */
    @Volatile
    private var bookmarksDataComponent: BookmarksDataComponent? = null

    internal fun getComponent(): BookmarksDataComponent {
        return bookmarksDataComponent ?: throwNotInit()
    }

    // Accepts the dependencies through their shared feature type.
    fun init(dependencies: ComponentFeatureDependencies): ComponentFeatureAPI {
        // The cast throws ClassCastException if the dependencies are of another type.
        return init(dependencies as BookmarksDataDependencies)
    }

    fun reset() {
        bookmarksDataComponent = null
    }

    fun init(dependencies: BookmarksDataDependencies): BookmarksDataAPI {
        if (bookmarksDataComponent == null) {
            synchronized(this) {
                if (bookmarksDataComponent == null) {
                    bookmarksDataComponent = BookmarksDataComponent.initAndGet(dependencies)
                }
            }
        }
        return bookmarksDataComponent ?: throwNotInit()
    }
}

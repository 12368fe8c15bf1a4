/*
 * Defines each bookmarks analytics event as a fixed dotted name plus a map of parameters. Each one
 * covers the start, success or error step of fetching, saving, deleting or tag retrieval. Every
 * event shares the bookmarks tag. Events without data are singleton objects with an empty map.
 * Events that carry data are data classes, so their equality depends only on the constructor
 * value, not on the map.
 */
package com.pelnenix.bookmarksdata.analytics

import androidx.annotation.Keep
import com.pelnenix.analytics.api.GlobalParams

@Keep
sealed class BookmarkEvent(open val name: String) : GlobalParams {
    /**
     * Every subclass reports the same tag, from BOOKMARKS_TAG.
     */
    override val tag: String = BOOKMARKS_TAG

    @Keep
    object BookmarksFetchStartEvent : BookmarkEvent("bookmarks.fetch.start") {
        /**
         * An empty LinkedHashMap means this event sends no parameters.
         */
        override val nullableParams: Map<String, Any?> = LinkedHashMap()
    }

    @Keep
    data class BookmarksFetchSuccessEvent(val is_content_empty: Boolean) : BookmarkEvent("bookmarks.fetch.success") {
        /**
         * The map is filled once at construction. For example, BookmarksFetchSuccessEvent(true)
         * yields {is_content_empty=true}.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf("is_content_empty" to is_content_empty)
    }

    @Keep
    data class BookmarksFetchErrorEvent(val error_description: String?) : BookmarkEvent("bookmarks.fetch.error") {
        override val nullableParams: Map<String, Any?> = mutableMapOf("error_description" to error_description)
    }

    @Keep
    object BookmarkSaveStart : BookmarkEvent("bookmarks.save.start") {
        override val nullableParams: Map<String, Any?> = LinkedHashMap()
    }

    @Keep
    object BookmarkSaveSuccessEvent : BookmarkEvent("bookmarks.save.success") {
        override val nullableParams: Map<String, Any?> = LinkedHashMap()
    }

    @Keep
    data class BookmarkSaveErrorEvent(val errorDescription: String?) : BookmarkEvent("bookmarks.save.error") {
        /**
         * The key is snake_case even though the property is camelCase. A null description is still
         * put in as an entry with a null value.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf("error_description" to errorDescription)
    }

    @Keep
    object BookmarkDeleteStart : BookmarkEvent("bookmarks.delete.start") {
        override val nullableParams: Map<String, Any?> = LinkedHashMap()
    }

    @Keep
    object BookmarkDeleteSuccessEvent : BookmarkEvent("bookmarks.delete.success") {
        override val nullableParams: Map<String, Any?> = LinkedHashMap()
    }

    @Keep
    data class BookmarkDeleteErrorEvent(val errorDescription: String?) : BookmarkEvent("bookmarks.delete.error") {
        override val nullableParams: Map<String, Any?> = mutableMapOf("error_description" to errorDescription)
    }

    @Keep
    object GetBookmarkTagsStart : BookmarkEvent("bookmarks.get_bookmarks_tag.start") {
        override val nullableParams: Map<String, Any?> = LinkedHashMap()
    }

    @Keep
    object GetBookmarksTagSuccessEvent : BookmarkEvent("bookmarks.get_bookmarks_tag.success") {
        override val nullableParams: Map<String, Any?> = LinkedHashMap()
    }

    @Keep
    data class GetBookmarksTagErrorEvent(val errorDescription: String?) : BookmarkEvent("bookmarks.get_bookmarks_tag.error") {
        override val nullableParams: Map<String, Any?> = mutableMapOf("error_description" to errorDescription)
    }

    /**
     * Each subclass must supply its own map. This is the only parameter source declared in this
     * class.
     */
    abstract override val nullableParams: Map<String, Any?>
}

const val BOOKMARKS_TAG = "bookmarks"

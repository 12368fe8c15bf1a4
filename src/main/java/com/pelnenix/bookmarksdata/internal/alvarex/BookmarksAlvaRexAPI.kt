/*
 * Fetches, adds and deactivates the signed-in user's bookmarks over GraphQL through the injected
 * Apollo client. Each method calls requireNetwork on ConnectionData before building its request
 * and passes the user's login state to the query or mutation helper. A response without the
 * expected data becomes an IllegalArgumentException carrying the GraphQL errors. Full bookmark
 * data goes to BookmarksAlvaRexParser, while tag lookups and mutations return tag identifiers
 * directly, so a caller can get an item's tag UUID from getBookmarkTag and pass it to
 * deleteBookmark.
 */
package com.pelnenix.bookmarksdata.internal.alvarex

import app.graphql.mobile.BookmarksQuery
import app.graphql.mobile.GetBookmarksTagQuery
import operations.SaveBookmarksMutation
import app.graphql.mobile.UpdateBookmarkMutation
import app.search.analytics.executeMutation
import app.search.analytics.mobileQuery
import com.pelnenix.auth.api.UserService
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import graphql.input.AssetType
import graphql.input.DestinationStatus
import graphql.input.UctsAddTagInput
import graphql.input.UctsUpdateTagInput
import javax.inject.Inject
import javax.inject.Singleton
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

/**
 * Relationship type that restricts tag lookups to bookmark tags.
 */
internal const val BOOKMARKS_RELATIONSHIP_TYPE = "isBookmarkedFor"

@Singleton
internal class BookmarksAlvaRexAPI @Inject constructor(
    private val apolloClient: ApolloClient,
    private val connectionData: ConnectionData,
    private val userService: UserService,
    private val bookmarksParser: BookmarksAlvaRexParser
) {
    suspend fun getBookmarks(): List<Bookmark> {
        connectionData.requireNetwork("getBookmarks")
        val response = apolloClient.mobileQuery(
            BookmarksQuery(),
            userService.isLoggedIn()
        ).execute()
        // A null data or me field is treated as a failure, not as an empty list; an empty list can
        // only come from the parser.
        return response.data?.me?.let {
            bookmarksParser.parseBookmarks(it)
        } ?: throw IllegalArgumentException(
            "No bookmarks data, errors: ${response.errors.let { "[$it]" }}"
        )
    }

    /**
     * Returns the UUID of the tag linking the given item to the user as a bookmark, or null when
     * no such tag comes back.
     */
    suspend fun getBookmarkTag(itemId: String, itemType: AssetType): String? {
        connectionData.requireNetwork("getBookmark")
        val queryResponse = apolloClient.mobileQuery(
                GetBookmarksTagQuery(
                    relationshipTypes = Optional.present(listOf(BOOKMARKS_RELATIONSHIP_TYPE)),
                    sourceIds = Optional.present(listOf(itemId)),
                    sourceTypes = Optional.present(listOf(itemType))
                ),
                userService.isLoggedIn()
            ).execute()
        // Missing edges throw, but an empty edge list is a valid answer and yields null below.
        val edges = queryResponse.data?.tagsV3?.edges ?: throw IllegalArgumentException(
            "Failed to get tagsV3 data. " + "errors: ${queryResponse.errors.let { "[$it]" }}"
        )
        // No matching edge means the item is not bookmarked
        return edges.firstOrNull { it?.node?.sourceId == itemId }?.node?.tagUuid
    }

    /**
     * Creates the tag described by the input and returns the createContentTagV2 value from the
     * response, throwing when data or that value is null.
     */
    suspend fun saveBookmark(tag: UctsAddTagInput): String {
        connectionData.requireNetwork("saveBookmark")
        val res = apolloClient.executeMutation(
            SaveBookmarksMutation(
                tag = tag,
            ),
            userService.isLoggedIn()
        ).execute()
        return res.data?.run {
            createContentTagV2
        } ?: throw IllegalArgumentException("Save bookmark failed: ${res.errors.let { "[$it]" }}")
    }

    /**
     * Nothing is removed on the server: the tag with this UUID is updated to IN_ACTIVE status, and
     * the updateContentTagV2 value is returned.
     */
    suspend fun deleteBookmark(tagUuid: String): String {
        connectionData.requireNetwork("deleteBookmark")
        val res = apolloClient.executeMutation(
            UpdateBookmarkMutation(
                tag = UctsUpdateTagInput(
                    status = Optional.present(DestinationStatus.IN_ACTIVE),
                    tagUuid = tagUuid
                )
            ),
            userService.isLoggedIn()
        ).execute()
        return res.data?.run {
            updateContentTagV2
        } ?: throw IllegalArgumentException("Delete bookmark failed: ${res.errors.let { "[$it]" }}")

    }
}

/*
 * Fetches a page of the user's conversations and deletes a conversation through an Apollo GraphQL
 * client, mapping the generated query types into the chat feature's response models. Each call
 * first checks the network through requireNetwork, then runs the operation and reads the nested
 * data. Anything thrown along the way is caught, logged and turned into an empty or false result,
 * and a missing data path is thrown on purpose so it takes the same route. Callers therefore never
 * see an exception from these two methods.
 */
package app.chat

import app.graphql.mobile.ConversationsInfoQuery
import app.graphql.mobile.DeleteConversationMutation
import app.search.analytics.executeMutation
import app.search.analytics.executeQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.pelnenix.feature.chat.api.models.DeleteMyConversationResponse
import com.pelnenix.feature.chat.api.models.MyConversation
import com.pelnenix.feature.chat.api.models.MyConversationsPageInfo
import com.pelnenix.feature.chat.api.models.MyConversationsResponse
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger2

@Singleton
class ChatAlvaRexAPI @Inject constructor(private val apolloClient: ApolloClient,
                                          private val connectionData: ConnectionData) : ChatApi {

    /**
     * Copies each conversation's id, title and three timestamps field for field, and the page
     * cursors and has-next and has-previous flags, into the feature models.
     */
    private fun ConversationsInfoQuery.MyConversations.toConversationsResponse(): MyConversationsResponse {
        val conversations = conversations.map {
            MyConversation(it.id, it.title, it.createdTs, it.lastMessageTs, it.lastUpdatedTs)
        }

        val pageInfo = pageInfo.run {
            MyConversationsPageInfo(startCursor, endCursor, hasNextPage, hasPreviousPage)
        }

        return MyConversationsResponse(conversations, pageInfo)
    }

    override suspend fun myConversations(limit: Int, offset: String?): MyConversationsResponse {
        return try {
            connectionData.requireNetwork("myConversations")
            // limit is a non-null Int, so it is always sent, while a null offset becomes absent
            // and is left out of the query variables.
            val query = ConversationsInfoQuery(limit = Optional.presentIfNotNull(limit), offset = Optional.presentIfNotNull(offset))

            apolloClient.executeQuery(query, true).execute().let { response ->
                response.data?.me?.myConversations?.toConversationsResponse()
                        ?: throw IllegalArgumentException("myConversations failed, errors: [${response.errors}]")
            }
        } catch (e: Throwable) {
            Logger2.error(e, "myConversations failed.")
            // Failure result: no conversations, null cursors and both page flags false, so a pager
            // sees no further pages.
            MyConversationsResponse(emptyList(), MyConversationsPageInfo(null, null, false, false))
        }
    }

    override suspend fun deleteMyConversation(conversationId: String): DeleteMyConversationResponse {
        return try {
            connectionData.requireNetwork("deleteMyConversation")

            apolloClient.executeMutation(DeleteConversationMutation(conversationId), true).execute().let { response ->
                response.data?.deleteConversation
                        ?.let { DeleteMyConversationResponse(it) }
                        ?: throw IllegalArgumentException("deleteMyConversation failed, errors: [${response.errors}]")
            }
        } catch (e: Throwable) {
            Logger2.error(e, "deleteMyConversation failed")
            // Any failure, including a null deleteConversation field, reports false.
            DeleteMyConversationResponse(false)
        }
    }
}

package app.chat2

import graphql.input.TextContent
import graphql.input.UserMessageContent
import graphql.input.UserQuestionContent
import com.apollographql.apollo3.api.Optional

object QueryFactory {

    /**
     * A null searchUuid passes null in place of the question; otherwise content is always empty.
     */
    fun buildQuery(searchUuid: String?): UserMessageContent =
        UserMessageContent(
            question = Optional.present(
                searchUuid?.let {
                    UserQuestionContent(
                        HTMLContent = "",
                        prefixText = "",
                        searchReplyQuestion = Optional.present(searchUuid),
                    )
                }
            )
        )

    /**
     * The user's typed text as a plain text message; a null text sends a null text content.
     */
    fun buildTextMessage(text: String?): UserMessageContent =
        UserMessageContent(text = Optional.present(text?.let { TextContent(it) }))
}

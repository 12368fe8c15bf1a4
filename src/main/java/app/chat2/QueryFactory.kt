package app.chat2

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
                        searchUUID = searchUuid,
                        content = ""
                    )
                }
            )
        )
}

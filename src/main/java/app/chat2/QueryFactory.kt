package app.chat2

import graphql.input.UserMessageContent
import graphql.input.UserQuestionContent
import l8.g0_2

object QueryFactory {

    /**
     * A null searchUuid passes null in place of the question; otherwise content is always empty.
     */
    fun buildQuery(searchUuid: String?): UserMessageContent =
        UserMessageContent(
            question = g0_2.b_2.a(
                searchUuid?.let {
                    UserQuestionContent(
                        searchUUID = searchUuid,
                        content = ""
                    )
                }
            )
        )
}

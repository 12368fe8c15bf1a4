/*
 * Describes one question entry as an ObraTecState case, with content, flags, optional timing and a
 * required sort position.
 */
package app.obratec

import graphql.input.QuestionState2

public data class ObraTecBackUpItem(
    val uuid: String,
    val questionState: QuestionState2,
    val textContent: String,
    val imgSrcs: List<String>?,
    val isAskedByMe: Boolean?,
    val isAutomatedAnswer: Boolean?,
    val lastMessageTimestamp: Long? = null,
    val timestampLabel: String? = null,
    val isExampleQuestion: Boolean = false,
    val sortOrder: Int
) : ObraTecState()

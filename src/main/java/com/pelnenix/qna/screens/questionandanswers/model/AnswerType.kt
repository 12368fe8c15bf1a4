/*
 * Kinds of answer body, chosen from each answer's flags when a response is mapped.
 */
package com.pelnenix.qna.screens.questionandanswers.model

enum class AnswerType {
    GHOST,
    EC,
    HTML
}

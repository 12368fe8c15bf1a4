/*
 * Lists the kinds of answer. Each constant carries a fixed, human-readable label in
 * analyticsDescription, such as "sbs answer" for STEP_BY_STEP.
 */
package com.pelnenix.qna.api.models

enum class AnswerType(val analyticsDescription: String) {
    GHOST(analyticsDescription = "ghost"),
    EC(analyticsDescription = "enhanced content"),
    HTML(analyticsDescription = "expert answer"),
    SQNA(analyticsDescription = "structured qna"),
    STEP_BY_STEP(analyticsDescription = "sbs answer"),
    AE_TEXT(analyticsDescription = "text answer")
}

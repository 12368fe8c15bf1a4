/*
 * One answer step: its ordered content blocks plus an optional explanation.
 */
package com.pelnenix.qna.api.models

data class AnswerStep(val blocks: List<AnswerContentBlock>, val stepExplanation: ExplanationContent?)

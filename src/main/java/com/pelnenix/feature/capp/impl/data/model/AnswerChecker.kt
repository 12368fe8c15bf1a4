package com.pelnenix.feature.capp.impl.data.model

/** The correct answer of a question, as the action view reveals it: the right option's text, or the expected input. */
data class AnswerResult(val text: String)

/**
 * Checks a submitted answer against the question's own answer ([CappQuestion.answer]'s inputs, keyed by the input's key):
 * a choice by its index, a typed answer by its value. Numbers compare by value (so "0.50" is ".5" and "1e3" is "1000"),
 * other text without case or surrounding and repeated spaces; the expected units may follow the answer.
 */
object AnswerChecker {

    fun isCorrect(question: CappQuestion, answer: String): Boolean {
        val expected = question.answer.inputs.values.filterIsInstance<CappCorrectAnswer.Input>().firstOrNull() ?: return false
        var given = normalize(answer)
        val units = expected.units?.let { normalize(it) }.orEmpty()
        if (units.isNotEmpty() && given.endsWith(units)) given = given.removeSuffix(units).trim()
        val wanted = normalize(expected.answer)
        val givenNumber = given.replace(",", "").toBigDecimalOrNull()
        val wantedNumber = wanted.replace(",", "").toBigDecimalOrNull()
        return if (givenNumber != null && wantedNumber != null) givenNumber.compareTo(wantedNumber) == 0 else given == wanted
    }

    /** The option at [index] of the choice keyed [key] (a multiple-choice snippet's answer key) is the right one. */
    fun isCorrect(question: CappQuestion, key: String, index: Int): Boolean =
        (question.answer.inputs[key] as? CappCorrectAnswer.MultiChoice)?.answerIndex == index

    fun answerOf(question: CappQuestion): AnswerResult {
        val (key, correct) = question.answer.inputs.entries.firstOrNull() ?: return AnswerResult("")
        return when (correct) {
            is CappCorrectAnswer.Input -> AnswerResult(listOfNotNull(correct.answer, correct.units).joinToString(" "))
            is CappCorrectAnswer.MultiChoice -> AnswerResult(
                question.content.filterIsInstance<CappContentSnippet.MultiChoice>().firstOrNull { it.answerKey == key }
                    ?.options?.getOrNull(correct.answerIndex)?.html ?: ""
            )
        }
    }

    private fun normalize(text: String) = text.trim().replace(Regex("\\s+"), " ").lowercase()
}

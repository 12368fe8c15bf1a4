/*
 * Holds one multiple-choice question with its text, its choices, feedback strings and an optional
 * correct-answer index.
 */
package quiz

data class MultipleChoiceQuestion(
    val choicesCount: Int,
    val question: String,
    val choices: List<String>,
    val correctAnswerIndex: Int?,
    val feedbacks: List<String>,
)

package chat.analytics

/**
 * Who wrote an answer, as the answer component view reports it in the Q&A metadata's solution
 * source: the answer engine or an expert.
 */
enum class AnswerSourceType(val value: String) {
    AE_GENERATED("ae generated"),
    EXPERT("expert"),
}

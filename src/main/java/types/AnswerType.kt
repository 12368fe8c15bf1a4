package types

/** How a capp practice set is answered, as its analytics report it. */
enum class AnswerType {
    SINGLE_CHOICE,
    MULTI_CHOICE,
}

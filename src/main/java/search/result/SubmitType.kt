package search.result

/** What submitting the question editor does. */
enum class SubmitType {
    AskQuestion,
    EditQuestion,
    PostToExpert,
}

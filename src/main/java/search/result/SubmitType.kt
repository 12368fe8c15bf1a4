package search.result

/** What submitting the editor does: ask a new question, edit one, or post it to an expert. */
enum class SubmitType {
    AskQuestion,
    EditQuestion,
    PostToExpert
}

package search.result

/** The kind of a similar-content item: a question and answer, or a textbook solution. */
enum class ContentType {
    QNA,
    TBS,
}

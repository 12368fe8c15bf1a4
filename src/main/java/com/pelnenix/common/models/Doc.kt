package com.pelnenix.common.models

/**
 * One search result item (a book, a question, a deck, a header row...), as the search lists show it.
 */
interface Doc {
    val id: String?
    val title: String?
    val subtitle: String?
    val isbn13: String?
    val url: String?
    val authors: List<String>?
    val edition: Any?
}

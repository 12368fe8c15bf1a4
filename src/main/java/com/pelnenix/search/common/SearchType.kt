/*
 * Search kinds, each with an index and an operation name; SOLUTIONS and STUDY share both values.
 */
package com.pelnenix.search.common

enum class SearchType(val index: Int, val operationName: String) {
    SOLUTIONS(0, "searchApiTbsAndStudy"),
    STUDY(0, "searchApiTbsAndStudy"),
    FLASHCARDS(1, "searchDecks"),
    BOOKS(2, "searchApiOnlyBooks");
}

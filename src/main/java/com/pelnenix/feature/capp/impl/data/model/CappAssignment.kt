package com.pelnenix.feature.capp.impl.data.model

/** A practice set as the assignment screen studies it: its uuid, what it is ([details]) and its questions, in order. */
data class CappAssignment(
    val uuid: String,
    val details: Details,
    val questions: List<CappQuestion>,
) {
    /** The set's title, its type (MULTIPLE_CHOICE, SHORT_NUMERIC, ...) and its category (the subject area it is filed under). */
    data class Details(val title: String, val type: String, val category: String)
}

package contenttypes

import app.search.remote.BEContentTypeLimit

/** The content types that a search's limits ask for, by their API names ("study", "decks", ...). */
fun List<BEContentTypeLimit>.toContentTypesParam(): List<String> = map { it.type.type }

/** The content types as one comma-separated text, the form the search request and its events carry. */
fun List<String>.asString(): String = joinToString(",")

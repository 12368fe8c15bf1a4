package util

import app.search.remote.BEContentTypeLimit

/** The content types of a search request: the names of the limits' types, and their text for the request and logs. */
object ContentTypeUtils {
    fun toArrayList(contentTypeLimits: List<BEContentTypeLimit>): ArrayList<String> =
        contentTypeLimits.mapTo(ArrayList()) { it.type.type }

    fun toText(contentTypes: List<String>): String = contentTypes.joinToString(",")
}

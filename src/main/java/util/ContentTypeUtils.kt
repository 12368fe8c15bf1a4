package util

import app.search.remote.BEContentTypeLimit
import contenttypes.asString
import contenttypes.toContentTypesParam

/** The content types of a search request, under the names SearchAlvaRexApi calls: the contenttypes helpers. */
object ContentTypeUtils {
    fun toArrayList(contentTypeLimits: List<BEContentTypeLimit>): ArrayList<String> =
        ArrayList(contentTypeLimits.toContentTypesParam())

    fun toText(contentTypes: List<String>): String = contentTypes.asString()
}

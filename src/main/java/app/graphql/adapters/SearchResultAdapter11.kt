/*
 * Handles MobileAndroidSearchQuery.VideoDoc, a result whose shape depends on __typename. fromJson
 * first reads only __typename. When the type matches SearchVideos, it rewinds the same object and
 * lets VideoAdapter read the fragment fields. toJson writes __typename and, when present, the
 * fragment fields into that same object.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchResultAdapter11: Adapter<MobileAndroidSearchQuery.VideoDoc> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidSearchQuery.VideoDoc {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename the type cannot be decided, so a missing value fails here with
        // IllegalStateException.
        check(typename != null) { "__typename was not found" }
        var onSearchVideos: MobileAndroidSearchQuery.OnSearchVideos? = null
        // Only a "SearchVideos" object carries the fragment fields; re-read the object for them
        if (possibleTypes("SearchVideos").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // rewind() returns to the object's first field, which requires the reader to hold the
            // object buffered.
            reader.rewind()
            onSearchVideos = VideoAdapter.readVideo(reader, customScalarAdapters)
        }
        return MobileAndroidSearchQuery.VideoDoc(__typename = typename, onSearchVideos = onSearchVideos)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidSearchQuery.VideoDoc) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // writeVideo adds its fields next to __typename rather than under a separate name,
        // matching how readVideo reads them from the same object.
        if (value.onSearchVideos != null) {
            VideoAdapter.writeVideo(writer, customScalarAdapters, value.onSearchVideos)
        }
    }
}

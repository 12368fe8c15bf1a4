/*
 * Maps a JSON object with alt and url strings to MobileAndroidQuestionByUuidQuery.FinalUpload and
 * back. Neither method opens or closes the object itself, so callers use this adapter inside an
 * object they have already opened, for example through obj().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AltUrlAdapter : Adapter<MobileAndroidQuestionByUuidQuery.FinalUpload> {
    val responseNames = listOf("alt", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.FinalUpload {
        var alt: String? = null
        var url: String? = null
        // Index 0 reads alt and 1 reads url. Any other result from selectName ends the loop.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing alt or url makes `!!` throw NullPointerException rather than build a partial
        // FinalUpload.
        return MobileAndroidQuestionByUuidQuery.FinalUpload(
            alt = alt!!,
            url = url!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.FinalUpload) {
        writer.name("alt")
        StringAdapter.toJson(writer, customScalarAdapters, value.alt)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}

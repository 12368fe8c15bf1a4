/*
 * Reads and writes the ImageUploadBlock of MobileAndroidQuestionByUuidQuery as its two string
 * keys, alt and url. fromJson and toJson only forward to readImage and writeImage, which hold the
 * field logic and can also be called directly.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.ImageUploadBlock
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAdapter : Adapter<ImageUploadBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageUploadBlock {
        return readImage(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageUploadBlock) {
        writeImage(writer, customScalarAdapters, value)
    }

    fun readImage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageUploadBlock {
        var alt: String? = null
        var url: String? = null

        // Key order in the JSON does not matter: for {"url":"u","alt":"a"} selectName returns 1
        // then 0, filling url first and then alt.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required; a missing key leaves its variable null and !! throws
        // NullPointerException.
        return ImageUploadBlock(
            alt = alt!!,
            url = url!!
        )
    }

    /**
     * Writes no object braces, so code that calls writeImage directly must open and close the
     * object itself.
     */
    fun writeImage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageUploadBlock) {
        writer.name("alt")
        StringAdapter.toJson(writer, customScalarAdapters, value.alt)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val FIELD_NAMES: List<String> = listOf("alt", "url")
}

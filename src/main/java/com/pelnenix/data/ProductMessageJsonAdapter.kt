/*
 * Converts ProductMessage to and from a JSON object with Moshi. fromJson reads each member once
 * and stores it in a local variable, chosen by the member's index in options. It builds the
 * message only after the object closes, so it can check required fields once all members are seen.
 * toJson writes all seven members in a fixed order through the same two shared string adapters.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ProductMessage>() {
    /**
     * Indices 0 to 6 follow this list exactly and are the branch numbers in fromJson, so
     * reordering or inserting a name here sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "deepLinkTitle", "deepLinkUrl", "imageUrl", "badgeTitle", "badgeIconName")

    /**
     * Shared by the five required fields; a null it returns is rejected by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Shared by badgeTitle and badgeIconName, the only members that may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "badgeTitle")

    /**
     * Members may come in any order, and a repeated name keeps its last value because each branch
     * overwrites its local: a title given as A and then B ends as B.
     */
    override fun fromJson(reader: JsonReader): ProductMessage {
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        var deepLinkTitle: String? = null
        var deepLinkUrl: String? = null
        var imageUrl: String? = null
        var badgeTitle: String? = null
        var badgeIconName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field fails here at once, naming the field and
                // the reader path.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> deepLinkTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deepLinkTitle", "deepLinkTitle", reader)
                3 -> deepLinkUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deepLinkUrl", "deepLinkUrl", reader)
                4 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                5 -> badgeTitle = nullableStringAdapter.fromJson(reader)
                6 -> badgeIconName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown members are dropped by skipping the name and then its whole value,
                    // nested content included, so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null was never present, so missingProperty is thrown
        // instead of building a partial message; an object holding only badge fields fails on
        // title first.
        return ProductMessage(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            deepLinkTitle = deepLinkTitle ?: throw Util.missingProperty("deepLinkTitle", "deepLinkTitle", reader),
            deepLinkUrl = deepLinkUrl ?: throw Util.missingProperty("deepLinkUrl", "deepLinkUrl", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            badgeTitle = badgeTitle,
            badgeIconName = badgeIconName,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("deepLinkTitle")
        stringAdapter.toJson(writer, value.deepLinkTitle)
        writer.name("deepLinkUrl")
        stringAdapter.toJson(writer, value.deepLinkUrl)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("badgeTitle")
        nullableStringAdapter.toJson(writer, value.badgeTitle)
        writer.name("badgeIconName")
        nullableStringAdapter.toJson(writer, value.badgeIconName)
        writer.endObject()
    }

    /**
     * The end index 36 equals the literal's length, so the whole text is returned.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ProductMessage)".substring(startIndex = 0, endIndex = 36)
}

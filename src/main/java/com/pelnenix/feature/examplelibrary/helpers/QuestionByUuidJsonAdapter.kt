/*
 * Converts a JSON object with eleven keys into a QuestionByUuid and back, one key per constructor
 * argument. fromJson walks the keys once and matches each against the options table. It hands each
 * value to the adapter for its type, and builds the object only after the closing brace, so input
 * key order does not matter. toJson writes all eleven keys in one fixed order. Content and
 * DisplayAnswers values go to adapters taken from the Moshi instance passed in, so their shape is
 * settled there.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionByUuidJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionByUuid>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson test
     * those positions, so "publishedDate" yields 6 and lands in the publishedDate branch. Adding
     * or reordering a name here means shifting the branch numbers to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("askedByMe",
            "content",
            "displayAnswers",
            "editable",
            "lastUpdated",
            "organicUrl",
            "publishedDate",
            "questionState",
            "subject",
            "total_views",
            "uuid")

    /**
     * One instance serves both askedByMe and editable, and stringAdapter likewise serves all six
     * string keys. The trailing name here and below only labels the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "askedByMe")

    private val contentAdapter: JsonAdapter<Content> = moshi.adapter<Content>(Content::class.java,
            emptySet(), "content")

    private val displayAnswersAdapter: JsonAdapter<DisplayAnswers> =
            moshi.adapter<DisplayAnswers>(DisplayAnswers::class.java, emptySet(), "displayAnswers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "lastUpdated")

    /**
     * Int::class.java is the primitive int type, so total_views must be a whole JSON number that
     * fits in an Int, and anything else fails inside this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "total_views")

    override fun toString(): String = "GeneratedJsonAdapter(QuestionByUuid)"

    /**
     * Each local stays null until its key is seen, and a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): QuestionByUuid {
        var askedByMe: Boolean? = null
        var content: Content? = null
        var displayAnswers: DisplayAnswers? = null
        var editable: Boolean? = null
        var lastUpdated: String? = null
        var organicUrl: String? = null
        var publishedDate: String? = null
        var questionState: String? = null
        var subject: String? = null
        var total_views: Int? = null
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails at once through unexpectedNull. An absent
                // key is a separate case, caught only after the loop.
                0 -> askedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("askedByMe",
                        "askedByMe", reader)

                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)

                2 -> displayAnswers = displayAnswersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayAnswers",
                        "displayAnswers", reader)

                3 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable",
                        "editable", reader)

                4 -> lastUpdated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
                        "lastUpdated", reader)

                5 -> organicUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organicUrl",
                        "organicUrl", reader)

                6 -> publishedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedDate",
                        "publishedDate", reader)

                7 -> questionState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionState",
                        "questionState", reader)

                8 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                        "subject", reader)

                9 -> total_views = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_views",
                        "total_views", reader)

                10 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value, and the value is skipped whole, including any nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absence checks run in argument order, so if askedByMe and uuid are both missing, the
        // error names askedByMe.
        return QuestionByUuid(
                askedByMe = askedByMe ?: throw Util.missingProperty("askedByMe", "askedByMe",
                        reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                displayAnswers = displayAnswers ?: throw Util.missingProperty("displayAnswers",
                        "displayAnswers", reader),
                editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
                lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated",
                        "lastUpdated", reader),
                organicUrl = organicUrl ?: throw Util.missingProperty("organicUrl",
                        "organicUrl", reader),
                publishedDate = publishedDate ?: throw Util.missingProperty("publishedDate",
                        "publishedDate", reader),
                questionState = questionState ?: throw Util.missingProperty("questionState",
                        "questionState", reader),
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                total_views = total_views ?: throw Util.missingProperty("total_views", "total_views",
                        reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionByUuid?) {
        // The check comes before any write, so a null value leaves the writer untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys always go out in this sequence, whatever order they were read in, so a round trip
        // can reorder keys and drops unknown keys that fromJson skipped.
        writer.beginObject()
        writer.name("askedByMe")
        booleanAdapter.toJson(writer, value.askedByMe)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.name("displayAnswers")
        displayAnswersAdapter.toJson(writer, value.displayAnswers)
        writer.name("editable")
        booleanAdapter.toJson(writer, value.editable)
        writer.name("lastUpdated")
        stringAdapter.toJson(writer, value.lastUpdated)
        writer.name("organicUrl")
        stringAdapter.toJson(writer, value.organicUrl)
        writer.name("publishedDate")
        stringAdapter.toJson(writer, value.publishedDate)
        writer.name("questionState")
        stringAdapter.toJson(writer, value.questionState)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("total_views")
        intAdapter.toJson(writer, value.total_views)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }
}

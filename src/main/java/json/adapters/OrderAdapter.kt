/*
 * Writes a QuestionStatus as a JSON string from toString; fromJson returns null regardless of
 * input.
 */
package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import models.QuestionStatus

internal class OrderAdapter : JsonAdapter<QuestionStatus>() {
    override fun toJson(writer: JsonWriter, value: QuestionStatus?) {
        val stringValue = value?.toString()
        // Because writer.value returns the writer, res is null only for a null QuestionStatus.
        when (val res = stringValue?.let(writer::value)) {
            else -> res ?: writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): QuestionStatus? {
        return null
    }
}

/*
 * Converts between a QuestionByUuid and a JSON object with one key, questionByUuid, whose value
 * goes through the QuestionContent adapter fetched from Moshi once at construction. Reading loops
 * over the keys, keeps the last value seen for that key and skips every other key. Writing always
 * emits exactly that one key.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class QuestionByUuidJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionByUuid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questionByUuid")

  private val questionContentAdapter: JsonAdapter<QuestionContent> =
      moshi.adapter(QuestionContent::class.java, emptySet(), "questionByUuid")

  override fun toString(): String = "GeneratedJsonAdapter(${"QuestionByUuid"})"

  override fun fromJson(reader: JsonReader): QuestionByUuid {
    var questionByUuid: QuestionContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is only caught after
        // endObject below.
        0 -> questionByUuid = questionContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("questionByUuid", "questionByUuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuestionByUuid(
        questionByUuid = questionByUuid ?: throw Util.missingProperty("questionByUuid",
            "questionByUuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionByUuid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionByUuid")
    questionContentAdapter.toJson(writer, value_.questionByUuid)
    writer.endObject()
  }
}

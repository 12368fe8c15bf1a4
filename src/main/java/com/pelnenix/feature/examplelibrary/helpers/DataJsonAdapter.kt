/*
 * Maps Data to a JSON object with keys displayExpertVerify and questionByUuid. The nested question
 * object is read and written by an adapter Moshi supplies for QuestionByUuid, so this adapter
 * walks only the outer object. fromJson skips unknown keys and throws on a JSON null for either
 * key. It also throws after the object closes if either key never appeared. toJson rejects a null
 * value and writes both keys in declaration order.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("displayExpertVerify", "questionByUuid")

  /**
   * A false value is still non-null, so only a JSON null trips the check in fromJson.
   */
  private val displayExpertVerifyAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
      Boolean::class.java,
      emptySet(),
      "displayExpertVerify",
  )

  /**
   * The whole nested object is handed to this adapter, which consumes that value from the reader.
   */
  private val questionByUuidAdapter: JsonAdapter<QuestionByUuid> = moshi.adapter<QuestionByUuid>(
      QuestionByUuid::class.java,
      emptySet(),
      "questionByUuid",
  )

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Data {

    // Nullable locals mark absence: null after the loop can only mean the key never appeared,
    // since a JSON null has already thrown.
    var displayExpertVerifyValue: Boolean? = null
    var questionByUuidValue: QuestionByUuid? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          displayExpertVerifyValue = displayExpertVerifyAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull(
                  "displayExpertVerify",
                  "displayExpertVerify",
                  reader,
              )
        }
        1 -> {
          questionByUuidValue = questionByUuidAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull(
                  "questionByUuid",
                  "questionByUuid",
                  reader,
              )
        }
      }
    }

    reader.endObject()

    return Data(
        displayExpertVerifyValue ?: throw Util
            .missingProperty(
                "displayExpertVerify",
                "displayExpertVerify",
                reader,
            ),

        questionByUuidValue ?: throw Util.missingProperty(
            "questionByUuid",
            "questionByUuid",
            reader,
        ),
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Data?) {

    // Null throws; wrap with nullSafe() to write JSON null instead.
    value ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
    )

    with(writer) {

      beginObject()

      name("displayExpertVerify")
      displayExpertVerifyAdapter.toJson(this, value.displayExpertVerify)

      name("questionByUuid")
      questionByUuidAdapter.toJson(this, value.questionByUuid)

      endObject()
    }
  }

  override fun toString(): String {
    return buildString(26) { append("GeneratedJsonAdapter(Data)") }
  }
}

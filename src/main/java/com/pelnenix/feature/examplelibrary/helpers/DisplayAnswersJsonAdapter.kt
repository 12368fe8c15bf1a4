/*
 * Maps DisplayAnswers to a JSON object with keys __typename and sqnaAnswers. fromJson matches keys
 * by index, hands the nested answers object to a Moshi-supplied SqnaAnswers adapter, and discards
 * unknown keys. Each field must be present and non-null: a JSON null throws while reading, and an
 * absent key throws after endObject. toJson writes __typename first.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class DisplayAnswersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisplayAnswers>() {

  /**
   * Index 0 is __typename and 1 is sqnaAnswers; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("__typename", "sqnaAnswers")

  private val typenameAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "__typename",
  )

  private val sqnaAnswersAdapter: JsonAdapter<SqnaAnswers> = moshi.adapter<SqnaAnswers>(
      SqnaAnswers::class.java,
      emptySet(),
      "sqnaAnswers",
  )

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): DisplayAnswers {

    var typenameValue: String? = null
    var sqnaAnswersValue: SqnaAnswers? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both name and value are skipped; leaving the value would make the next selectName meet
          // a value instead of a name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          typenameValue = typenameAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull(
                  "__typename",
                  "__typename",
                  reader,
              )
        }
        1 -> {
          sqnaAnswersValue = sqnaAnswersAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull(
                  "sqnaAnswers",
                  "sqnaAnswers",
                  reader,
              )
        }
      }
    }

    reader.endObject()

    // If both keys are missing, only __typename is reported, because its check runs first.
    return DisplayAnswers(
        typenameValue ?: throw Util
            .missingProperty(
                "__typename",
                "__typename",
                reader,
            ),

        sqnaAnswersValue ?: throw Util.missingProperty(
            "sqnaAnswers",
            "sqnaAnswers",
            reader,
        ),
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: DisplayAnswers?) {

    value ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
    )

    with(writer) {

      beginObject()

      name("__typename")
      typenameAdapter.toJson(this, value.__typename)

      name("sqnaAnswers")
      sqnaAnswersAdapter.toJson(this, value.sqnaAnswers)

      endObject()
    }
  }

  override fun toString(): String {
    return buildString(36) { append("GeneratedJsonAdapter(DisplayAnswers)") }
  }
}

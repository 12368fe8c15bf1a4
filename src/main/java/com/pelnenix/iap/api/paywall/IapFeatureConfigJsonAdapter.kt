/*
 * Converts IapFeatureConfig to and from a JSON object with Moshi, handing field values to Int and
 * Boolean adapters fetched at construction. Reading matches keys by index in the options list,
 * skips unknown keys, and throws on null or missing fields; writing emits both fields in a fixed
 * order.
 */
package com.pelnenix.iap.api.paywall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IapFeatureConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IapFeatureConfig>() {
  /**
   * The order here must match the when branches in fromJson: "maxQuestions" is 0 and
   * "paywallQABTestEnabled" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maxQuestions",
      "paywallQABTestEnabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxQuestions")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "paywallQABTestEnabled")

  override fun fromJson(reader: JsonReader): IapFeatureConfig {
    reader.beginObject()
    var maxQuestions: Int? = null
    var paywallQABTestEnabled: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here at once, so a null value and an absent key give different
          // errors.
          maxQuestions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxQuestions",
              "maxQuestions", reader)
        }
        1 -> {
          paywallQABTestEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paywallQABTestEnabled", "paywallQABTestEnabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader at the next name, so the loop can go on.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field never seen leaves its local null, which throws here after the whole object has been
    // read.
    return IapFeatureConfig(
        maxQuestions = maxQuestions ?: throw Util.missingProperty("maxQuestions", "maxQuestions",
            reader),
        paywallQABTestEnabled = paywallQABTestEnabled ?:
            throw Util.missingProperty("paywallQABTestEnabled", "paywallQABTestEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IapFeatureConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxQuestions")
    intAdapter.toJson(writer, value_.maxQuestions)
    writer.name("paywallQABTestEnabled")
    booleanAdapter.toJson(writer, value_.paywallQABTestEnabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IapFeatureConfig").append(')')
    }
}

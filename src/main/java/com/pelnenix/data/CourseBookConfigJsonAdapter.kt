/*
 * Converts a CourseBookConfig to and from a JSON object with a single required key,
 * bookCoverBaseUrl. fromJson reads that key into a nullable local and builds the object after the
 * closing brace, while toJson writes it back under the same name.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CourseBookConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CourseBookConfig>() {
    public final val options: JsonReader.Options = JsonReader.Options.of("bookCoverBaseUrl")

    public final val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bookCoverBaseUrl")

    public override fun toString(): String = "GeneratedJsonAdapter(CourseBookConfig)"

    public override fun fromJson(reader: JsonReader): CourseBookConfig {
      var bookCoverBaseUrl: String? = null
      reader.beginObject()
      // Other keys are skipped whole, and a repeated bookCoverBaseUrl keeps its last value.
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          // A JSON null here throws at once, while an absent key is caught by missingProperty at
          // the return.
          0 -> bookCoverBaseUrl = this.stringAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("bookCoverBaseUrl", "bookCoverBaseUrl", reader)
        }
      }
      reader.endObject()
      return CourseBookConfig(
	  bookCoverBaseUrl ?: throw Util.missingProperty("bookCoverBaseUrl", "bookCoverBaseUrl", reader))
    }

    /**
     * Null input throws instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: CourseBookConfig?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("bookCoverBaseUrl")
      this.stringAdapter.toJson(writer, value_.bookCoverBaseUrl)
      writer.endObject()
    }
}

/*
 * Converts SignOutHomePageToolsList to and from a JSON object with the keys toolsListEnabled and
 * toolsList. The Boolean and List<Tools> adapters come from the Moshi instance given at
 * construction, so Tools entries are handled by whatever adapter that Moshi supplies. fromJson
 * stores each known key in a nullable local, skips unknown keys, and builds the object only after
 * the whole object is read. Both keys must be present and non-null. toJson always writes them in
 * the same order.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException

public class SignOutHomePageToolsListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignOutHomePageToolsList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("toolsListEnabled", "toolsList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "toolsListEnabled")

  private val listAdapter: JsonAdapter<List<Tools>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Tools::class.java), emptySet(), "toolsList")

  public override fun fromJson(reader: JsonReader): SignOutHomePageToolsList {
    var toolsListEnabled: Boolean? = null
    var toolsList: List<Tools>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 for a name listed in options and -1 otherwise, leaving an
      // unmatched name unread, so nextName must come before skipValue.
      when (reader.selectName(options)) {
        0 -> toolsListEnabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("toolsListEnabled", "toolsListEnabled", reader)
        1 -> toolsList = listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("toolsList", "toolsList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input keeps its last value. A key never seen leaves its local null,
    // and that throws missingProperty here instead of defaulting to false or an empty list.
    return SignOutHomePageToolsList(
        toolsListEnabled = toolsListEnabled ?: throw Util.missingProperty("toolsListEnabled",
            "toolsListEnabled", reader),
        toolsList = toolsList ?: throw Util.missingProperty("toolsList", "toolsList", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SignOutHomePageToolsList?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toolsListEnabled")
    booleanAdapter.toJson(writer, value_.toolsListEnabled)
    writer.name("toolsList")
    listAdapter.toJson(writer, value_.toolsList)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SignOutHomePageToolsList)"
}

/*
 * Writes a RioComponentView as a JSON object with "component" first and "state" second, delegating
 * each value to the Moshi adapter for its type, fetched once at construction. Reading is not
 * supported. The "state" key is written even when state is null; what appears as its value is left
 * to stateAdapter.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RioComponentViewJsonAdapter(moshi: Moshi) :
  JsonAdapter<RioComponentView>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "component",
    "state",
  )

  private val componentAdapter: JsonAdapter<RioElement> = moshi.adapter<RioElement>(
    RioElement::class.java,
    emptySet(),
    "component",
  )
  private val stateAdapter: JsonAdapter<RioClientState?> = moshi.adapter<RioClientState>(
    RioClientState::class.java,
    emptySet(),
    "state",
  )

  // Only serialization is supported by this adapter.
  override fun fromJson(reader: JsonReader): RioComponentView? = throw UnsupportedOperationException()

  override fun toJson(writer: JsonWriter, value: RioComponentView?) {
    // A null view is rejected before beginObject, so nothing partial reaches the writer.
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    writer.beginObject()
    writer.name("component")
    componentAdapter.toJson(writer, value.component)

    writer.name("state")
    stateAdapter.toJson(writer, value.state)

    writer.endObject()
  }

  /**
   * 38 is the exact result length: 21 for "GeneratedJsonAdapter(", 16 for "RioComponentView", 1
   * for ")".
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("RioComponentView").append(')')
  }
}

/*
 * Reads and writes RioComponentView as a JSON object with keys "component" and "state", passing
 * each value to an adapter taken from the supplied Moshi instance. A bit mask records whether
 * "state" was read. If it was, the plain constructor runs; otherwise Kotlin's defaults-aware
 * constructor is found by reflection, cached and called with the mask, so state takes its declared
 * default. Writing always emits both keys in that order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import models.FlowStatus

class RioComponentViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioComponentView>() {
  /**
   * Index order matters: selectName returns 0 for "component", 1 for "state" and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("component", "state")

  private val componentAdapter: JsonAdapter<RioElement> =
      moshi.adapter(RioElement::class.java, emptySet(), "component")

  private val stateAdapter: JsonAdapter<FlowStatus> =
      moshi.adapter(FlowStatus::class.java, emptySet(), "state")

  @Volatile
  private var cachedConstructor: Constructor<RioComponentView>? = null

  public override fun fromJson(reader: JsonReader): RioComponentView {
    var component: RioElement? = null
    var state: FlowStatus? = null
    // Starts with every bit set; clearing bit 1 (value 2) marks state as supplied, which gives
    // 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          component = componentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("component",
              "component", reader)
        }
        1 -> {
          state = stateAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null state stays null instead
          // of becoming the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          // An unknown key is skipped together with its whole value; a repeated known key
          // overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffd.toInt()) {
      RioComponentView(
        component = component ?: throw Util.missingProperty("component", "component", reader),
        state = state
      )
    } else {
      val localConstructor: Constructor<RioComponentView> = this.cachedConstructor ?:
          RioComponentView::class.java.getDeclaredConstructor(RioElement::class.java,
          FlowStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      localConstructor.newInstance(
          component ?: throw Util.missingProperty("component", "component", reader),
          state,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RioComponentView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("component")
    componentAdapter.toJson(writer, value_.component)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RioComponentView").append(')') }
}

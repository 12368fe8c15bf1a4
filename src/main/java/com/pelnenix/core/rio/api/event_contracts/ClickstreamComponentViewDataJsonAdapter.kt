/*
 * Converts ClickstreamComponentViewData to and from a JSON object keyed component_view, content
 * and eventname. fromJson matches each key by its index in options and hands the value to a nested
 * adapter built once from Moshi. It also tracks in a bitmask which optional keys appeared. When
 * both appeared it calls the constructor directly; otherwise it passes the mask to the Kotlin
 * synthetic defaults constructor, which is found by reflection once and cached. toJson writes the
 * same three keys in the same order.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class ClickstreamComponentViewDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClickstreamComponentViewData>() {
  /**
   * Index 0 is component_view, 1 is content and 2 is eventname; the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("component_view", "content",
      "eventname")

  private val componentViewAdapter: JsonAdapter<RioComponentView> =
      moshi.adapter<RioComponentView>(RioComponentView::class.java, emptySet(), "componentView")

  private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
      moshi.adapter<RioContentEntity?>(RioContentEntity::class.java, emptySet(), "contentEntity")

  private val eventnameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "eventname")

  /**
   * Volatile so a constructor cached by one thread is visible to others; threads that race before
   * then each look it up and store their own.
   */
  @Volatile
  private var cachedConstructor: Constructor<ClickstreamComponentViewData>? = null

  /**
   * Capacity 50 fits exactly: 21 characters of prefix, 28 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ClickstreamComponentViewData").append(')') }

  override fun fromJson(reader: JsonReader): ClickstreamComponentViewData {
    var componentView: RioComponentView? = null
    var contentEntity: RioContentEntity? = null
    var eventname: String? = null
    // Starts with all bits set; clearing bit 1 marks content as read and clearing bit 2 marks
    // eventname, and any bit still set tells the synthetic constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A duplicate key overwrites the earlier value; an explicit null here fails at once.
        0 -> componentView = componentViewAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("componentView", "component_view", reader)
        1 -> {
            contentEntity = contentEntityAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          eventname = eventnameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff9.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        return ClickstreamComponentViewData(
            componentView = componentView ?: throw Util.missingProperty("componentView",
                "component_view", reader),
        contentEntity = contentEntity,
        eventname = eventname
    )
    } else  {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClickstreamComponentViewData> =
          this.cachedConstructor ?:
          ClickstreamComponentViewData::class.java.getDeclaredConstructor(RioComponentView::class.java,
          RioContentEntity::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(componentView ?: throw Util.missingProperty("componentView",
        "component_view", reader), contentEntity, eventname, mask0, null)
    }
  }

    override fun toJson(writer: JsonWriter, value: ClickstreamComponentViewData?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("component_view")
    componentViewAdapter.toJson(writer, value.componentView)
    writer.name("content")
    contentEntityAdapter.toJson(writer, value.contentEntity)
    writer.name("eventname")
    eventnameAdapter.toJson(writer, value.eventname)
    writer.endObject()
  }
}

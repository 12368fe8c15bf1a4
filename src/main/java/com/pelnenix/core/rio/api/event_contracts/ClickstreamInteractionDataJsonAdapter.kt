/*
 * Converts ClickstreamInteractionData to and from a JSON object keyed interaction, content,
 * eventname and trigger. fromJson reads keys in any order, sends each value to its adapter and
 * clears a mask bit for every optional key it sees. The required interaction value is checked for
 * null both when it is read and after the object ends. With all three optional keys present the
 * constructor is called directly; otherwise the mask goes to a synthetic defaults constructor that
 * is found by reflection and cached. The eventname String adapter also reads and writes trigger.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class ClickstreamInteractionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClickstreamInteractionData>() {
  /**
   * The indices matched below follow this order: 0 is interaction, 1 is content, 2 is eventname,
   * 3 is trigger.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interaction", "content",
      "eventname", "trigger")

  private val interactionDataAdapter: JsonAdapter<RioInteractionData> =
      moshi.adapter<RioInteractionData>(RioInteractionData::class.java, emptySet(),
      "interactionData")

  private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
      moshi.adapter<RioContentEntity?>(RioContentEntity::class.java, emptySet(), "contentEntity")

  private val eventnameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "eventname")

  /**
   * Volatile so a constructor looked up by one thread is seen by others; a thread that races ahead
   * may look it up again.
   */
  @Volatile
  private var cachedConstructor: Constructor<ClickstreamInteractionData>? = null

  /**
   * Capacity 48: a 21-character prefix, the 26-character class name and one parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ClickstreamInteractionData").append(')') }

  override fun fromJson(reader: JsonReader): ClickstreamInteractionData {
    var interactionData: RioInteractionData? = null
    var contentEntity: RioContentEntity? = null
    var eventname: String? = null
    var trigger: String? = null
    // Set bits mark the parameters that still need their default: bit 1 is content, bit 2 is
    // eventname, bit 3 is trigger.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key gives -1; skipping both its name and its value leaves the reader on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for interaction throws here, while an absent key is only caught after
        // endObject by missingProperty.
        0 -> interactionData = interactionDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("interactionData", "interaction", reader)
        1 -> {
            contentEntity = contentEntityAdapter.fromJson(reader)
            // An explicit JSON null still clears the bit, so content becomes null, just as the
            // default would make it.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          eventname = eventnameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          trigger = eventnameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // All optional keys were read: -1 with bits 1, 2 and 3 cleared is 0xfffffff1. A missing
    // trigger leaves 0xfffffff9.
    if (mask0 == 0xfffffff1.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        return ClickstreamInteractionData(
            interactionData = interactionData ?: throw Util.missingProperty("interactionData",
                "interaction", reader),
        contentEntity = contentEntity,
        eventname = eventname,
        trigger = trigger
    )
    } else  {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClickstreamInteractionData> =
          this.cachedConstructor ?:
          ClickstreamInteractionData::class.java.getDeclaredConstructor(RioInteractionData::class.java,
          RioContentEntity::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Example: interaction plus content only gives 0xfffffffd, whose bits 2 and 3 stay set, so
      // eventname and trigger take their null defaults; the final null fills the marker parameter.
      return localConstructor.newInstance(interactionData ?: throw Util.missingProperty("interactionData",
        "interaction", reader), contentEntity, eventname, trigger, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ClickstreamInteractionData?) {
    // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe handles
    // that case.
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interaction")
    interactionDataAdapter.toJson(writer, value.interactionData)
    writer.name("content")
    contentEntityAdapter.toJson(writer, value.contentEntity)
    writer.name("eventname")
    eventnameAdapter.toJson(writer, value.eventname)
    writer.name("trigger")
    eventnameAdapter.toJson(writer, value.trigger)
    writer.endObject()
  }
}

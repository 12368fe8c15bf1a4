/*
 * Converts ClickstreamNotificationsData to and from a JSON object with notifications, content and
 * eventname keys. fromJson collects values into locals as the keys arrive and builds the object
 * only after the reader leaves the object, so key order does not matter. A bitmask records which
 * optional keys were present and picks between the plain constructor and the reflective synthetic
 * defaults constructor, which is cached after the first lookup. toJson writes all three keys and
 * rejects a null value.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class ClickstreamNotificationsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClickstreamNotificationsData>() {
  /**
   * Indices 0, 1 and 2 follow this key order and drive the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notifications", "content",
      "eventname")

  private val notificationDataAdapter: JsonAdapter<RioNotificationData> =
      moshi.adapter<RioNotificationData>(RioNotificationData::class.java, emptySet(),
      "notificationData")

  private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
      moshi.adapter<RioContentEntity?>(RioContentEntity::class.java, emptySet(), "contentEntity")

  private val eventnameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "eventname")

  @Volatile
  private var cachedConstructor: Constructor<ClickstreamNotificationsData>? = null

  /**
   * Capacity 50 matches the 21-character prefix, the 28-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ClickstreamNotificationsData").append(')') }

  override fun fromJson(reader: JsonReader): ClickstreamNotificationsData {
    var notificationData: RioNotificationData? = null
    var contentEntity: RioContentEntity? = null
    var eventname: String? = null
    // Bit 1 stands for content and bit 2 for eventname; each is cleared when its key is read, even
    // when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null notifications value throws unexpectedNull here; a missing key throws
        // missingProperty after the loop.
        0 -> notificationData = notificationDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notificationData", "notifications", reader)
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
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys appeared and no
    // defaults are needed.
    if (mask0 == 0xfffffff9.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        return ClickstreamNotificationsData(
            notificationData = notificationData ?: throw
                Util.missingProperty("notificationData", "notifications", reader),
        contentEntity = contentEntity,
        eventname = eventname
    )
    } else  {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClickstreamNotificationsData> =
          this.cachedConstructor ?:
          ClickstreamNotificationsData::class.java.getDeclaredConstructor(RioNotificationData::class.java,
          RioContentEntity::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Example: notifications alone leaves the mask at -1, so content and eventname take their
      // null defaults; the trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(notificationData ?: throw
          Util.missingProperty("notificationData", "notifications", reader), contentEntity,
          eventname, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ClickstreamNotificationsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifications")
    notificationDataAdapter.toJson(writer, value.notificationData)
    writer.name("content")
    contentEntityAdapter.toJson(writer, value.contentEntity)
    writer.name("eventname")
    eventnameAdapter.toJson(writer, value.eventname)
    writer.endObject()
  }
}

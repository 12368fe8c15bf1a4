/*
 * Moshi adapter for PushNotificationServers, an object with the single key "pelnenixPushServer",
 * whose value is read and written by the PelnenixPushServer adapter from Moshi. Unknown keys are
 * skipped, and an absent key leaves the field null instead of throwing.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class PushNotificationServersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotificationServers>() {
  /**
   * Index 0 here is the branch for pelnenixPushServer below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pelnenixPushServer")

  private val pelnenixPushServerAdapter: JsonAdapter<PelnenixPushServer> =
      moshi.adapter(PelnenixPushServer::class.java, emptySet(), "pelnenixPushServer")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PushNotificationServers").append(')')
  }

  override fun fromJson(reader: JsonReader): PushNotificationServers {
    var pelnenixPushServer: PelnenixPushServer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the other adapters, this branch has no null check, so whatever the nested adapter
        // returns for the value is stored, and a repeated key keeps the last one.
        0 -> pelnenixPushServer = pelnenixPushServerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PushNotificationServers(
        pelnenixPushServer = pelnenixPushServer
    )
  }

  override fun toJson(writer: JsonWriter, value: PushNotificationServers?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pelnenixPushServer")
    // The key is always written, even when the property is null, and the nested adapter receives
    // that null.
    pelnenixPushServerAdapter.toJson(writer, value.pelnenixPushServer)
    writer.endObject()
  }
}

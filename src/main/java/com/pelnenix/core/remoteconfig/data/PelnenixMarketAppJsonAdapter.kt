/*
 * Reads and writes PelnenixMarketApp as a JSON object through Moshi's streaming API. The three
 * String fields share one adapter, and menuIdx uses a separate Int adapter. fromJson accepts keys
 * in any order and skips unknown ones. It constructs the object only when all four fields are
 * present and non-null. toJson writes them back in declaration order.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Json adapter for a Pelnenix Market App.
 */
class PelnenixMarketAppJsonAdapter(moshi: Moshi) : JsonAdapter<PelnenixMarketApp>() {
    /**
     * Index 3 selects menuIdx, so this order must stay in step with the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appId", "appName", "url", "menuIdx")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appId")

    /**
     * Moshi's Int adapter reads a JSON number and rejects a value such as 1.5 instead of
     * truncating it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "menuIdx")

    override fun fromJson(reader: JsonReader): PelnenixMarketApp {
        reader.beginObject()
        var appId: String? = null
        var appName: String? = null
        var url: String? = null
        var menuIdx: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
                1 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName", "appName", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                3 -> menuIdx = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuIdx", "menuIdx", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with appId, appName and url but no menuIdx throws a missing-property
        // error here, even though the loop finished normally.
        return PelnenixMarketApp(
            appId ?: throw Util.missingProperty("appId", "appId", reader),
            appName ?: throw Util.missingProperty("appName", "appName", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            menuIdx ?: throw Util.missingProperty("menuIdx", "menuIdx", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PelnenixMarketApp?) {
        if (value == null)  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("menuIdx")
        intAdapter.toJson(writer, value.menuIdx)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(PelnenixMarketApp)") }
}

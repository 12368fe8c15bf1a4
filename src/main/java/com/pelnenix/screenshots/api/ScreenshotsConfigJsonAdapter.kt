/*
 * Converts ScreenshotsConfig to and from a JSON object with two required boolean keys. fromJson
 * accepts the keys in any order, ignores unknown ones, and rejects nulls or missing keys. toJson
 * always writes both keys.
 */
package com.pelnenix.screenshots.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScreenshotsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenshotsConfig>() {
    /**
     * Order matters: selectName returns 0 for isBlockingEnabled and 1 for isDetectingEnabled,
     * which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isBlockingEnabled", "isDetectingEnabled")
    /**
     * One Boolean adapter is shared by both fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isBlockingEnabled")

    override fun fromJson(reader: JsonReader): ScreenshotsConfig {
        var _isBlockingEnabled: Boolean? = null
        var _isDetectingEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _isBlockingEnabled = this.booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, before any missing-key check.
                    if (_isBlockingEnabled == null) {
                        throw Util.unexpectedNull("isBlockingEnabled", "isBlockingEnabled", reader)
                    }
                }
                1 -> {
                    _isDetectingEnabled = this.booleanAdapter.fromJson(reader)
                    if (_isDetectingEnabled == null) {
                        throw Util.unexpectedNull("isDetectingEnabled", "isDetectingEnabled", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject so that a key may appear anywhere in the object. If
        // both keys are missing, only isBlockingEnabled is reported, and a repeated key keeps its
        // last value.
        if (_isBlockingEnabled == null) {
            throw Util.missingProperty("isBlockingEnabled", "isBlockingEnabled", reader)
        } else if (_isDetectingEnabled == null) {
            throw Util.missingProperty("isDetectingEnabled", "isDetectingEnabled", reader)
        } else {
            return ScreenshotsConfig(_isBlockingEnabled, _isDetectingEnabled)
        }
    }

    override fun toJson(writer: JsonWriter, screenshotsConfig: ScreenshotsConfig?) {
        // Null is refused here, so callers writing nullable values must wrap the adapter with
        // nullSafe().
        if (screenshotsConfig == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("isBlockingEnabled")
            this.booleanAdapter.toJson(writer, screenshotsConfig.isBlockingEnabled)
            writer.name("isDetectingEnabled")
            this.booleanAdapter.toJson(writer, screenshotsConfig.isDetectingEnabled)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 39 is exactly the length of the appended text.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(ScreenshotsConfig)")
        return sb.toString()
    }
}

/*
 * Converts AnalyticsConfig to and from a JSON object with Moshi. Reading matches each key by its
 * index in a fixed option list and keeps each value in a nullable local. Unknown keys are skipped.
 * Once the object closes, the config is built, and any of the five keys that never appeared raises
 * an error. Writing always emits all five keys in one fixed order. Both directions share a Boolean
 * adapter and a String adapter, which are taken from the Moshi instance when the adapter is
 * constructed.
 */
package com.pelnenix.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsConfig>() {

    override fun fromJson(reader: JsonReader): AnalyticsConfig {
        // The order of names here must match the when branches 0 to 4, since selectName returns
        // the index of the matching name, or -1 when no name matches.
        val options = JsonReader.Options.of(
            "isCrashlyticsEnabled", "isBranchEnabled", "analyticsAppName",
            "isNewRelicAdapterEnabled", "isNewRelicLoggerEnabled"
        )
        // A local that is still null after the loop means its key never appeared. A JSON null
        // value is rejected inside the loop instead, so the two failures report different errors.
        var isCrashlyticsEnabled: Boolean? = null
        var isBranchEnabled: Boolean? = null
        var analyticsAppName: String? = null
        var isNewRelicAdapterEnabled: Boolean? = null
        var isNewRelicLoggerEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"isBranchEnabled":true} makes selectName return 1, so branch 1 stores
            // true. If a key repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull is thrown when the key is present but its value is JSON null.
                    isCrashlyticsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isCrashlyticsEnabled", "isCrashlyticsEnabled", reader
                    )
                }
                1 -> {
                    isBranchEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isBranchEnabled", "isBranchEnabled", reader
                    )
                }
                2 -> {
                    analyticsAppName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "analyticsAppName", "analyticsAppName", reader
                    )
                }
                3 -> {
                    isNewRelicAdapterEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNewRelicAdapterEnabled", "isNewRelicAdapterEnabled", reader
                    )
                }
                4 -> {
                    isNewRelicLoggerEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNewRelicLoggerEnabled", "isNewRelicLoggerEnabled", reader
                    )
                }
                -1 -> {
                    // On a miss the name is still pending, so skipName consumes it and skipValue
                    // discards its value, and extra fields are ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor argument order, so only the first absent one is
        // reported. For example, {"isCrashlyticsEnabled":false} fails on isBranchEnabled.
        return AnalyticsConfig(
            isCrashlyticsEnabled ?: throw Util.missingProperty(
                "isCrashlyticsEnabled",
                "isCrashlyticsEnabled",
                reader
            ),
            isBranchEnabled
                ?: throw Util.missingProperty("isBranchEnabled", "isBranchEnabled", reader),
            analyticsAppName
                ?: throw Util.missingProperty("analyticsAppName", "analyticsAppName", reader),
            isNewRelicAdapterEnabled
                ?: throw Util.missingProperty(
                    "isNewRelicAdapterEnabled",
                    "isNewRelicAdapterEnabled",
                    reader
                ),
            isNewRelicLoggerEnabled
                ?: throw Util.missingProperty(
                    "isNewRelicLoggerEnabled",
                    "isNewRelicLoggerEnabled",
                    reader
                )
        )
    }

    /**
     * One adapter with no qualifier annotations serves all four Boolean fields, although the name
     * passed for error reporting is only the first field's.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCrashlyticsEnabled")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "analyticsAppName")

    /**
     * @param value_ the value to write
     */
    override fun toJson(writer: JsonWriter, value_: AnalyticsConfig?) {
        // A null root value is rejected here. Callers that need nullable values must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isCrashlyticsEnabled")
        booleanAdapter.toJson(writer, value_.isCrashlyticsEnabled)
        writer.name("isBranchEnabled")
        booleanAdapter.toJson(writer, value_.isBranchEnabled)
        writer.name("analyticsAppName")
        stringAdapter.toJson(writer, value_.analyticsAppName)
        writer.name("isNewRelicAdapterEnabled")
        booleanAdapter.toJson(writer, value_.isNewRelicAdapterEnabled)
        writer.name("isNewRelicLoggerEnabled")
        booleanAdapter.toJson(writer, value_.isNewRelicLoggerEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 37 equals the result's length: "GeneratedJsonAdapter(" is 21 characters,
        // plus 15 for "AnalyticsConfig", plus 1 for ')'.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("AnalyticsConfig")
            append(')')
        }
    }
}

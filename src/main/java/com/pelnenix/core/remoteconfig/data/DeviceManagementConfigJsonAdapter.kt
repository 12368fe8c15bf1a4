/*
 * Converts DeviceManagementConfig to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one adapter per value type from Moshi, and both directions hand each field to
 * those adapters. fromJson matches keys against the shared options table and gathers values into
 * local nullable slots. It builds the config only after the object closes, so every one of the
 * seven keys is required.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both directions are strict: a JSON null or a missing key makes reading fail, and a null config
 * makes writing fail.
 */
class DeviceManagementConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceManagementConfig>() {
    /**
     * Serves endpointBaseUrl; it can yield null, so the reading branch turns a JSON null into an
     * error.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String>

    /**
     * Key table for selectName, where each name's position is its branch number in fromJson, so
     * any reordering or insertion here must be mirrored there; for example, maxDevicesAllowed sits
     * at index 5.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "endpointBaseUrl",
        "isMyDevicesEnabled",
        "isFingerprintingEnabled",
        "isDeviceBlockingEnabled",
        "showSwapLimitText",
        "maxDevicesAllowed",
        "maxSwapsAllowed"
    )

    /**
     * Shared by all four Boolean fields.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean>

    /**
     * Shared by maxDevicesAllowed and maxSwapsAllowed.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int>

    /**
     * Adapters are looked up once here and reused by every later read and write.
     */
    init {
        this.nullableStringAdapter =
            moshi.adapter(String::class.java, emptySet(), "endpointBaseUrl")
        this.booleanAdapter =
            moshi.adapter(Boolean::class.java, emptySet(), "isMyDevicesEnabled")
        this.intAdapter =
            moshi.adapter(Int::class.java, emptySet(), "maxDevicesAllowed")
    }

    override fun fromJson(reader: JsonReader): DeviceManagementConfig {
        reader.beginObject()
        // Each slot stays null until its key is seen, so null at the end means the key was absent.
        var endpointBaseUrl: String? = null
        var isMyDevicesEnabled: Boolean? = null
        var isFingerprintingEnabled: Boolean? = null
        var isDeviceBlockingEnabled: Boolean? = null
        var showSwapLimitText: Boolean? = null
        var maxDevicesAllowed: Int? = null
        var maxSwapsAllowed: Int? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are ignored: the name and its whole value, even a nested object
                    // or array, are skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    run {
                        // A JSON null throws a JsonDataException that names the field and the
                        // reader path, instead of leaving the slot empty.
                        endpointBaseUrl =
                            nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "endpointBaseUrl",
                                "endpointBaseUrl",
                                reader
                            )
                    }

                1 ->
                    run {
                        isMyDevicesEnabled =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "isMyDevicesEnabled",
                                "isMyDevicesEnabled",
                                reader
                            )
                    }

                2 ->
                    run {
                        isFingerprintingEnabled =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "isFingerprintingEnabled",
                                "isFingerprintingEnabled",
                                reader
                            )
                    }

                3 ->
                    run {
                        isDeviceBlockingEnabled =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "isDeviceBlockingEnabled",
                                "isDeviceBlockingEnabled",
                                reader
                            )
                    }

                4 ->
                    run {
                        showSwapLimitText =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "showSwapLimitText",
                                "showSwapLimitText",
                                reader
                            )
                    }

                5 ->
                    run {
                        // Reading an Int rejects 1.5 and 3000000000, because neither fits an Int.
                        maxDevicesAllowed =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "maxDevicesAllowed",
                                "maxDevicesAllowed",
                                reader
                            )
                    }

                6 ->
                    run {
                        maxSwapsAllowed =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "maxSwapsAllowed",
                                "maxSwapsAllowed",
                                reader
                            )
                    }
            }
        }
        // Consumes the closing brace so that the reader stands after this object for any enclosing
        // parse.
        reader.endObject()
        // Any key that was never seen throws a missing-property JsonDataException. The checks run
        // in constructor order, so if several keys are absent, the error names the first of them,
        // for example endpointBaseUrl before maxSwapsAllowed.
        return DeviceManagementConfig(
            endpointBaseUrl = endpointBaseUrl ?: throw Util.missingProperty(
                "endpointBaseUrl",
                "endpointBaseUrl",
                reader
            ),
            isMyDevicesEnabled = isMyDevicesEnabled ?: throw Util.missingProperty(
                "isMyDevicesEnabled",
                "isMyDevicesEnabled",
                reader
            ),
            isFingerprintingEnabled = isFingerprintingEnabled ?: throw Util.missingProperty(
                "isFingerprintingEnabled",
                "isFingerprintingEnabled",
                reader
            ),
            isDeviceBlockingEnabled = isDeviceBlockingEnabled ?: throw Util.missingProperty(
                "isDeviceBlockingEnabled",
                "isDeviceBlockingEnabled",
                reader
            ),
            showSwapLimitText = showSwapLimitText ?: throw Util.missingProperty(
                "showSwapLimitText",
                "showSwapLimitText",
                reader
            ),
            maxDevicesAllowed = maxDevicesAllowed ?: throw Util.missingProperty(
                "maxDevicesAllowed",
                "maxDevicesAllowed",
                reader
            ),
            maxSwapsAllowed = maxSwapsAllowed ?: throw Util.missingProperty(
                "maxSwapsAllowed",
                "maxSwapsAllowed",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceManagementConfig?) {
        // A null config is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys in declaration order.
        writer.beginObject()
        writer.name("endpointBaseUrl")
        nullableStringAdapter.toJson(writer, value.endpointBaseUrl)
        writer.name("isMyDevicesEnabled")
        booleanAdapter.toJson(writer, value.isMyDevicesEnabled)
        writer.name("isFingerprintingEnabled")
        booleanAdapter.toJson(writer, value.isFingerprintingEnabled)
        writer.name("isDeviceBlockingEnabled")
        booleanAdapter.toJson(writer, value.isDeviceBlockingEnabled)
        writer.name("showSwapLimitText")
        booleanAdapter.toJson(writer, value.showSwapLimitText)
        writer.name("maxDevicesAllowed")
        intAdapter.toJson(writer, value.maxDevicesAllowed)
        writer.name("maxSwapsAllowed")
        intAdapter.toJson(writer, value.maxSwapsAllowed)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 is the exact length of the result: 21 characters for the prefix with its
        // opening parenthesis, 22 for the class name and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("DeviceManagementConfig").append(')')
        }
    }
}

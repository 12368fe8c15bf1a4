/*
 * Converts JSON objects to and from NetworkConfig with Moshi. fromJson matches each key against a
 * fixed option list, reads values through two shared delegate adapters and collects them in
 * locals. After the object closes it builds the instance: directly when the defaulted field was
 * present, otherwise through a defaults constructor that is found by reflection and cached in
 * constructorRef. toJson writes all eight properties in a fixed order.
 */
package com.pelnenix.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NetworkConfigJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkConfig>() {
    /**
     * selectName returns a name's position in this list, so the branch numbers in fromJson depend
     * on this exact order; a name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alvaRexUrl", "oneAuthUrl",
            "a2lUrl", "a2lWebSocketUrl", "oneAuthEnabled",
            "oneAuthClientId", "dratanixUrl", "enableFivePercentFlag")

    /**
     * One delegate serves all six string fields, and booleanAdapter serves both booleans.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "alvaRexUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "oneAuthEnabled")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(NetworkConfig)") }

    /**
     * A listed field given as JSON null throws unexpectedNull at once, but a required field
     * missing from the object throws missingProperty only after endObject. A repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): NetworkConfig {
        var alvaRexUrl: String? = null
        var oneAuthUrl: String? = null
        var a2lUrl: String? = null
        var a2lWebSocketUrl: String? = null
        var oneAuthEnabled: Boolean? = null
        var oneAuthClientId: String? = null
        var dratanixUrl: String? = null
        // This is a placeholder rather than null so it can be passed to the defaults constructor
        // when the key is absent; that constructor ignores it and uses the declared default.
        var enableFivePercentFlag: Boolean? = false
        reader.beginObject()
        // -1 sets every bit, so every defaulted parameter starts as unset. Bit 7 stands for
        // enableFivePercentFlag, the eighth constructor parameter and the only bit this adapter
        // clears.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alvaRexUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("alvaRexUrl", "alvaRexUrl",
                                    reader)
                }
                1 -> {
                    oneAuthUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("oneAuthUrl", "oneAuthUrl",
                                    reader)
                }
                2 -> {
                    a2lUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("a2lUrl", "a2lUrl",
                                    reader)
                }
                3 -> {
                    a2lWebSocketUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("a2lWebSocketUrl",
                                    "a2lWebSocketUrl", reader)
                }
                4 -> {
                    oneAuthEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("oneAuthEnabled",
                                    "oneAuthEnabled", reader)
                }
                5 -> {
                    oneAuthClientId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("oneAuthClientId",
                                    "oneAuthClientId", reader)
                }
                6 -> {
                    dratanixUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dratanixUrl", "dratanixUrl",
                                    reader)
                }
                7 -> {
                    enableFivePercentFlag = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enableFivePercentFlag",
                                    "enableFivePercentFlag", reader)
                    // Mark the defaulted parameter as explicitly set
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Example: when enableFivePercentFlag was read, -1 and 0x80.inv() gives 0xffffff7f, and
        // this branch runs; when it was absent, mask stays -1 and the reflective path is taken.
        if (mask == 0xffffff7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NetworkConfig(
                    alvaRexUrl = alvaRexUrl ?: throw Util.missingProperty("alvaRexUrl", "alvaRexUrl", reader),
                    oneAuthUrl = oneAuthUrl ?: throw Util.missingProperty("oneAuthUrl", "oneAuthUrl", reader),
                    a2lUrl = a2lUrl ?: throw Util.missingProperty("a2lUrl", "a2lUrl",
                            reader),
                    a2lWebSocketUrl = a2lWebSocketUrl ?: throw Util.missingProperty("a2lWebSocketUrl",
                            "a2lWebSocketUrl", reader),
                    oneAuthEnabled = oneAuthEnabled ?: throw Util.missingProperty("oneAuthEnabled",
                            "oneAuthEnabled", reader),
                    oneAuthClientId = oneAuthClientId ?: throw Util.missingProperty("oneAuthClientId",
                            "oneAuthClientId", reader),
                    dratanixUrl = dratanixUrl ?: throw Util.missingProperty("dratanixUrl",
                            "dratanixUrl", reader),
                    enableFivePercentFlag = enableFivePercentFlag!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NetworkConfig> = this.constructorRef ?:
                NetworkConfig::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required fields are still checked here. The mask tells the constructor which
            // parameters to replace with their defaults, and the trailing null fills the marker
            // parameter its signature requires.
            return localConstructor.newInstance(
                    alvaRexUrl ?: throw Util.missingProperty("alvaRexUrl", "alvaRexUrl", reader),
                    oneAuthUrl ?: throw Util.missingProperty("oneAuthUrl", "oneAuthUrl", reader),
                    a2lUrl ?: throw Util.missingProperty("a2lUrl", "a2lUrl", reader),
                    a2lWebSocketUrl ?: throw Util.missingProperty("a2lWebSocketUrl", "a2lWebSocketUrl", reader),
                    oneAuthEnabled ?: throw Util.missingProperty("oneAuthEnabled", "oneAuthEnabled", reader),
                    oneAuthClientId ?: throw Util.missingProperty("oneAuthClientId", "oneAuthClientId", reader),
                    dratanixUrl ?: throw Util.missingProperty("dratanixUrl", "dratanixUrl", reader),
                    enableFivePercentFlag,
                    mask,
                    null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<NetworkConfig>? = null

    /**
     * Every property is written, including enableFivePercentFlag, even when it equals its default.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkConfig?) {
        // Null is rejected rather than written as JSON null, so callers that need null output must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alvaRexUrl")
        stringAdapter.toJson(writer, value_.alvaRexUrl)
        writer.name("oneAuthUrl")
        stringAdapter.toJson(writer, value_.oneAuthUrl)
        writer.name("a2lUrl")
        stringAdapter.toJson(writer, value_.a2lUrl)
        writer.name("a2lWebSocketUrl")
        stringAdapter.toJson(writer, value_.a2lWebSocketUrl)
        writer.name("oneAuthEnabled")
        booleanAdapter.toJson(writer, value_.oneAuthEnabled)
        writer.name("oneAuthClientId")
        stringAdapter.toJson(writer, value_.oneAuthClientId)
        writer.name("dratanixUrl")
        stringAdapter.toJson(writer, value_.dratanixUrl)
        writer.name("enableFivePercentFlag")
        booleanAdapter.toJson(writer, value_.enableFivePercentFlag)
        writer.endObject()
    }
}

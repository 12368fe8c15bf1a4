/*
 * Moshi adapter that parses and writes SplashConfig as a JSON object with three required Long
 * fields. fromJson reads each known key into a nullable local and skips unknown keys. It fails at
 * a key whose value comes back null. After the object closes, it fails for any key that never
 * appeared, so the constructor only receives non-null values. toJson writes the three keys in a
 * fixed order and rejects a null config.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SplashConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SplashConfig>() {

    /**
     * Option indices 0, 1 and 2 map to the fromJson cases; reordering this list would send values
     * to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("branchInitTimeoutMillis", "oneTrustFirstInitTimeoutMillis", "geolocationInitTimeout")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "branchInitTimeoutMillis")

    override fun fromJson(reader: JsonReader): SplashConfig {
        // Null here means the key has not been seen yet, which the constructor call later turns
        // into a missingProperty error.
        var branchInitTimeoutMillis: Long? = null
        var oneTrustFirstInitTimeoutMillis: Long? = null
        var geolocationInitTimeout: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value; a null result fails at once
                    // instead of counting as missing.
                    branchInitTimeoutMillis =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "branchInitTimeoutMillis",
                            "branchInitTimeoutMillis",
                            reader,
                        )
                }

                1 -> {
                    oneTrustFirstInitTimeoutMillis =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "oneTrustFirstInitTimeoutMillis",
                            "oneTrustFirstInitTimeoutMillis",
                            reader,
                        )
                }

                2 -> {
                    geolocationInitTimeout =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "geolocationInitTimeout",
                            "geolocationInitTimeout",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Example: JSON holding only branchInitTimeoutMillis and geolocationInitTimeout throws
        // missingProperty for oneTrustFirstInitTimeoutMillis, the first absent field in argument
        // order.
        return SplashConfig(
            branchInitTimeoutMillis = branchInitTimeoutMillis
                ?: throw Util.missingProperty(
                    "branchInitTimeoutMillis",
                    "branchInitTimeoutMillis",
                    reader,
                ),
            oneTrustFirstInitTimeoutMillis = oneTrustFirstInitTimeoutMillis
                ?: throw Util.missingProperty(
                    "oneTrustFirstInitTimeoutMillis",
                    "oneTrustFirstInitTimeoutMillis",
                    reader,
                ),
            geolocationInitTimeout = geolocationInitTimeout
                ?: throw Util.missingProperty(
                    "geolocationInitTimeout",
                    "geolocationInitTimeout",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value: SplashConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed regardless of the key order in the parsed input.
        writer.beginObject()
        writer.name("branchInitTimeoutMillis")
        longAdapter.toJson(writer, value.branchInitTimeoutMillis)
        writer.name("oneTrustFirstInitTimeoutMillis")
        longAdapter.toJson(writer, value.oneTrustFirstInitTimeoutMillis)
        writer.name("geolocationInitTimeout")
        longAdapter.toJson(writer, value.geolocationInitTimeout)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SplashConfig)"
}

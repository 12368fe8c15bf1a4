/*
 * Converts RioExperiment to and from a JSON object with two required string keys, experiment_id
 * and variant_id. The init block builds the key list and one String adapter that both keys share.
 * fromJson collects the values in any order and skips other keys. toJson always writes both keys,
 * experiment_id first.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RioExperimentJsonAdapter(moshi: Moshi) : JsonAdapter<RioExperiment>() {
    private val options: JsonReader.Options

    private val experimentIdAdapter: JsonAdapter<String>

    init {
        // Positions 0 and 1 in this list are the branch numbers that the when in fromJson relies
        // on.
        val options = JsonReader.Options.of("experiment_id", "variant_id")
        this.options = options
        // This adapter is reused for variant_id as well, since both fields are plain strings.
        experimentIdAdapter = moshi.adapter(String::class.java, emptySet(), "experimentId")
    }

    /**
     * Example: {"variant_id":"b","experiment_id":"a","extra":true} gives RioExperiment("a","b");
     * without variant_id it throws missingProperty after the object closes, and with
     * "variant_id":null it throws unexpectedNull at once.
     */
    override fun fromJson(reader: JsonReader): RioExperiment {
        var experimentId: String? = null
        var variantId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    experimentId = experimentIdAdapter.fromJson(reader)
                    if (experimentId == null) {
                        throw Util.unexpectedNull(
                            "experimentId",
                            "experiment_id",
                            reader
                        )
                    }
                }
                1 -> {
                    variantId = experimentIdAdapter.fromJson(reader)
                    if (variantId == null) {
                        throw Util.unexpectedNull(
                            "variantId",
                            "variant_id",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input fails with a JsonDataException naming the property and the key.
        return RioExperiment(
            experimentId ?: throw Util.missingProperty("experimentId", "experiment_id", reader),
            variantId ?: throw Util.missingProperty("variantId", "variant_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RioExperiment?) {
        // A null root throws instead of producing JSON null; callers that need null wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experiment_id")
        experimentIdAdapter.toJson(writer, value.experimentId)

        writer.name("variant_id")
        experimentIdAdapter.toJson(writer, value.variantId)
        writer.endObject()
    }

    /**
     * 35 is the exact length of GeneratedJsonAdapter(RioExperiment): 21 prefix characters, 13 of
     * name and the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("RioExperiment").append(')')
            .toString()
    }
}

/*
 * Converts JSON objects to ClickstreamSuccessData and back with Moshi. fromJson walks the object's
 * keys once and matches each key against options. It hands each value to a delegate adapter that
 * the constructor builds from the given Moshi instance. A bit mask records which optional keys
 * appeared, and after the object closes it decides between the primary constructor and a cached
 * reflective defaults constructor. toJson writes the eight keys in a fixed order through the same
 * delegates.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.clickstream_success.TransactionMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import models.FlowStatus
import models.GeolocationAdapter
import java.lang.reflect.Constructor

class ClickstreamSuccessDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClickstreamSuccessData>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson; reordering either side sends values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "state",
            "transaction_id", "transaction_type", "transaction_metadata", "content", "eventname")


    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")


    /**
     * Shared by value, transaction_id and eventname, because all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "value")


    private val stateAdapter: JsonAdapter<FlowStatus?> =
            moshi.adapter(FlowStatus::class.java, emptySet(), "state")


    private val transactionTypeAdapter: JsonAdapter<GeolocationAdapter?> =
            moshi.adapter(GeolocationAdapter::class.java, emptySet(), "transactionType")


    private val transactionMetadataAdapter: JsonAdapter<TransactionMetadata?> =
            moshi.adapter(TransactionMetadata::class.java, emptySet(),
                    "transactionMetadataSuccess")


    private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
            moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")


    @Volatile
    private var constructorRef: Constructor<ClickstreamSuccessData>? = null

    override fun fromJson(reader: JsonReader): ClickstreamSuccessData {
        reader.beginObject()
        // A set bit marks an optional parameter that was absent and keeps its default value
        var mask = -1
        var name: String? = null
        var value: String? = null
        var state: FlowStatus? = null
        var transactionId: String? = null
        var transactionType: GeolocationAdapter? = null
        var transactionMetadataSuccess: TransactionMetadata? = null
        var contentEntity: RioContentEntity? = null
        var eventname: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options is skipped along with its whole value, nested
                    // objects included, so unrecognised fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for name throws here at once, while a missing name key is only
                // caught after the loop. Name clears no mask bit because it has no default.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed through instead of the default; both are null for this class. If a
                    // key repeats, the later value wins.
                    mask = mask and 2.inv()
                }
                2 -> {
                    state = stateAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    transactionType = transactionTypeAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    transactionMetadataSuccess =
                        transactionMetadataAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    contentEntity = contentEntityAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    eventname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // All optional parameters present: call the primary constructor directly
        return if (mask == -255) {
            // Example: with all seven optional keys present, bits 1 to 7 are cleared from -1,
            // which leaves -255 with only bit 0 set, so this branch runs.
            ClickstreamSuccessData(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value,
                state = state,
                transactionId = transactionId,
                transactionType = transactionType,
                transactionMetadataSuccess = transactionMetadataSuccess,
                contentEntity = contentEntity,
                eventname = eventname)
        } else {
            // Use the synthetic defaults constructor so absent parameters take their default values
            val localConstructor: Constructor<ClickstreamSuccessData> =
                    this.constructorRef ?: ClickstreamSuccessData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    FlowStatus::class.java,
                    String::class.java,
                    GeolocationAdapter::class.java,
                    TransactionMetadata::class.java,
                    RioContentEntity::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only state is absent, bit 2 stays set and mask is -251, so the defaults
            // constructor uses the default for state. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                value,
                state,
                transactionId,
                transactionType,
                transactionMetadataSuccess,
                contentEntity,
                eventname,
                mask,
                null)
        }
    }

    /**
     * Null input is rejected here; wrapping the adapter with nullSafe() lets callers write a JSON
     * null instead.
     */
    override fun toJson(writer: JsonWriter, value: ClickstreamSuccessData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is handed to its delegate, null ones included, and the writer's
        // serializeNulls setting decides whether null entries appear in the output.
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("transaction_type")
        transactionTypeAdapter.toJson(writer, value.transactionType)
        writer.name("transaction_metadata")
        transactionMetadataAdapter.toJson(writer, value.transactionMetadataSuccess)
        writer.name("content")
        contentEntityAdapter.toJson(writer, value.contentEntity)
        writer.name("eventname")
        nullableStringAdapter.toJson(writer, value.eventname)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length of GeneratedJsonAdapter(ClickstreamSuccessData): 20 + 1 + 22 + 1
        // characters.
        return buildString(44) {
            append("GeneratedJsonAdapter").append('(').append("ClickstreamSuccessData").append(')')
        }
    }
}

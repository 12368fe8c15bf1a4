/*
 * Converts ClickstreamSuccessData to and from JSON through Moshi's streaming reader and writer.
 * The constructor looks up one delegate adapter per field type. fromJson collects each field into
 * a local by matching keys against a fixed options table, then builds the data object at the end.
 * toJson writes the seven keys in a fixed order through the same delegates. The transaction_id
 * field reuses the nullable String adapter that also serves value.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.clickstream_success.TransactionMetadataSuccess
import com.pelnenix.rio.event_contracts.objects.RioClientState
import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioSuccessTransactionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClickstreamSuccessDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClickstreamSuccessData>() {
    /**
     * selectName returns a position in this table, so the branches in fromJson depend on this
     * exact order. Inserting or moving a key shifts the fields after it: with content moved to the
     * front, a content value would land in name's branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "value", "state", "transaction_id", "transaction_type", "transaction_metadata",
        "content")

    /**
     * This String adapter is non-null and only name uses it, and fromJson rejects a null that it
     * returns.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "name")

    private val valueAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "value")

    private val stateAdapter: JsonAdapter<RioClientState?> =
        moshi.adapter<RioClientState?>(RioClientState::class.java, emptySet(), "state")

    private val transactionTypeAdapter: JsonAdapter<RioSuccessTransactionType?> =
        moshi.adapter<RioSuccessTransactionType?>(RioSuccessTransactionType::class.java, emptySet(),
            "transactionType")

    private val transactionMetadataSuccessAdapter: JsonAdapter<TransactionMetadataSuccess?> =
        moshi.adapter<TransactionMetadataSuccess?>(TransactionMetadataSuccess::class.java,
            emptySet(), "transactionMetadataSuccess")

    private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
        moshi.adapter<RioContentEntity?>(RioContentEntity::class.java, emptySet(), "contentEntity")

    /**
     * Keys may arrive in any order. A key that appears twice keeps its last value, because each
     * branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): ClickstreamSuccessData {
        var name: String? = null
        var value: String? = null
        var state: RioClientState? = null
        var transactionId: String? = null
        var transactionType: RioSuccessTransactionType? = null
        var transactionMetadataSuccess: TransactionMetadataSuccess? = null
        var contentEntity: RioContentEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "name": null fails here. An absent name fails later, when the object
                // is built, so the two cases give different messages.
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                1 -> value = valueAdapter.fromJson(reader)
                2 -> state = stateAdapter.fromJson(reader)
                3 -> transactionId = valueAdapter.fromJson(reader)
                4 -> transactionType = transactionTypeAdapter.fromJson(reader)
                5 -> transactionMetadataSuccess = transactionMetadataSuccessAdapter.fromJson(reader)
                6 -> contentEntity = contentEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"tap","extra":1} skips extra and builds ClickstreamSuccessData("tap")
        // with every other field null.
        return ClickstreamSuccessData(
            name ?: throw JsonDataException("Required value 'name' missing at ${reader.path}"),
            value,
            state,
            transactionId,
            transactionType,
            transactionMetadataSuccess,
            contentEntity
        )
    }

    override fun toJson(writer: JsonWriter, data: ClickstreamSuccessData?) {
        if (data == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call writes all seven names, including those whose value is null, in the same order
        // as the options table.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, data.name)
        writer.name("value")
        valueAdapter.toJson(writer, data.value)
        writer.name("state")
        stateAdapter.toJson(writer, data.state)
        writer.name("transaction_id")
        valueAdapter.toJson(writer, data.transactionId)
        writer.name("transaction_type")
        transactionTypeAdapter.toJson(writer, data.transactionType)
        writer.name("transaction_metadata")
        transactionMetadataSuccessAdapter.toJson(writer, data.transactionMetadataSuccess)
        writer.name("content")
        contentEntityAdapter.toJson(writer, data.contentEntity)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the result. It is 21 characters for
     * "GeneratedJsonAdapter(", 22 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ClickstreamSuccessData").append(')')
    }
}

/*
 * Converts RioTransaction to and from a JSON object with the keys type, id and metadata, each
 * handled by its own delegate adapter. fromJson requires type and rejects null for it, while id
 * and metadata are optional. A bit mask records which optional keys appeared. It selects either
 * the plain constructor or a reflective defaults constructor cached in constructorRef.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.pelnenix.core.rio.api.event_contracts.clickstream_success.TransactionMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.GeolocationAdapter

class RioTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<RioTransaction>() {
    /**
     * Key order fixes the indexes matched in fromJson and the mask bits, so id is bit 1 and
     * metadata is bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "metadata")

    private val transactionTypeAdapter: JsonAdapter<GeolocationAdapter> =
        moshi.adapter(GeolocationAdapter::class.java, emptySet(), "transactionType")

    private val transactionIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")

    private val transactionMetadataAdapter: JsonAdapter<TransactionMetadata?> =
        moshi.adapter(TransactionMetadata::class.java, emptySet(), "transactionMetadata")

    @Volatile
    private var constructorRef: Constructor<RioTransaction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RioTransaction)"

    override fun fromJson(reader: JsonReader): RioTransaction {
        var transactionType: GeolocationAdapter? = null
        var transactionId: String? = null
        var transactionMetadata: TransactionMetadata? = null
        // Bits still set mark optional properties left to their defaults.
        var  constructorMask=-1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transactionType = this@RioTransactionJsonAdapter.transactionTypeAdapter.fromJson(reader)
                    // type has no default, so JSON null fails here, and type never touches the
                    // mask, which leaves bit 0 set throughout.
                    if (transactionType == null) {
                        throw Util.unexpectedNull("transactionType", "type", reader)
                    }
                }
                1 -> {
                    transactionId = this@RioTransactionJsonAdapter.transactionIdAdapter.fromJson(reader)
                    // An explicit id, even JSON null, clears bit 1 so that the read value
                    // overrides the default.
                    constructorMask = constructorMask and(2.inv())

                }
                2 -> {
                    transactionMetadata = this@RioTransactionJsonAdapter.transactionMetadataAdapter.fromJson(reader)
                    constructorMask = constructorMask and(4.inv())
                }
            }
        }
        reader.endObject()

        // -7 is -1 with bits 1 and 2 cleared, meaning both id and metadata appeared. Example:
        // input with only type and id leaves the mask at -3, so the else branch runs and metadata
        // takes its default.
        return if (constructorMask== -7){
            if (transactionType!=null)
                RioTransaction(transactionType, transactionId, transactionMetadata)
            else
                throw Util.missingProperty("transactionType", "type", reader)
        }
        else{

            // The constructor parameters are the three properties, the Int mask and a marker, in
            // that order.
            val localConstructor= this.constructorRef
                ?: RioTransaction::class.java.getDeclaredConstructor(
                    GeolocationAdapter::class.java, String::class.java,
                    TransactionMetadata::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // A missing type fails here as well with missingProperty, since no default can stand
            // in for it.
            return if (transactionType==null){
                throw Util.missingProperty("transactionType", "type", reader)
            } else{
                // Set mask bits tell the constructor which optional properties to default; the
                // trailing null fills the marker slot.
                localConstructor.newInstance(transactionType,transactionId,transactionMetadata,constructorMask,null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RioTransaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written on every call; a null id or metadata goes to its delegate as
        // null, and whether its name then appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        this.transactionTypeAdapter.toJson(writer, value_.transactionType)
        writer.name("id")
        this.transactionIdAdapter.toJson(writer, value_.transactionId)
        writer.name("metadata")
        this.transactionMetadataAdapter.toJson(writer, value_.transactionMetadata)
        writer.endObject()
    }
}

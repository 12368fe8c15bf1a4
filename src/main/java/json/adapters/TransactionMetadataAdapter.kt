/*
 * Writes TransactionMetadata by handing DeckStudySession and AppLaunch values to the Moshi
 * adapters for those concrete classes, and writes JSON null for null; fromJson returns null.
 */
package json.adapters

import com.pelnenix.core.rio.api.event_contracts.clickstream_success.TransactionMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TransactionMetadataAdapter(private val moshi: Moshi) :
    JsonAdapter<TransactionMetadata?>() {

    override fun toJson(writer: JsonWriter, value: TransactionMetadata?) {
        // Each branch asks moshi for the adapter of the concrete subclass, so that adapter, not
        // this one, writes the object's fields.
        if (value is TransactionMetadata.DeckStudySession) {
            moshi.adapter(TransactionMetadata.DeckStudySession::class.java)
                .toJson(writer, value)
        } else if (value is TransactionMetadata.AppLaunch) {
            moshi.adapter(TransactionMetadata.AppLaunch::class.java)
                .toJson(writer, value)
        } else if (value == null) {
            writer.nullValue()
        }
    }

    override fun fromJson(reader: JsonReader): TransactionMetadata? {
        return null
    }
}

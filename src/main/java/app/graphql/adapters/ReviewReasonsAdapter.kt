/*
 * Reads and writes the data of the review-reasons query: a required list under the key
 * reviewReasonsV2. Each entry may be null; otherwise it is an object handled by
 * ReportReasonAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.ReviewReasonsQuery.ReviewReasonsV2
import app.graphql.mobile.ReviewReasonsQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewReasonsAdapter : Adapter<Data> {
    val KEYS =
        listOf("reviewReasonsV2")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Data {
        // The holder's name lacks the V2 suffix, but it is filled from and passed as
        // reviewReasonsV2.
        var _reviewReasons: List<ReviewReasonsV2?>? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // The adapters compose from the inside out: obj() reads one object, nullable()
                // allows a null entry, and list() reads the array. An array of one object followed
                // by null therefore gives two entries, the second of them null.
                0 -> _reviewReasons = ReportReasonAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The list itself is not nullable. A missing key makes the !! throw NullPointerException,
        // while an empty array gives an empty list.
        return Data(
            reviewReasonsV2 = _reviewReasons!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("reviewReasonsV2")
        ReportReasonAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.reviewReasonsV2)
    }
}

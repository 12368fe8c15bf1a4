/*
 * Serializes the req variable of MobileAndroidConsentsQuery as a JSON list of objects encoded by
 * LegalCategoryInputAdapter. Reading raises an error because this type is used only as input.
 * toJson delegates to writeRequest.
 */
package app.graphql.adapters

import app.graphql.adapter.LegalCategoryInputAdapter
import app.graphql.mobile.MobileAndroidConsentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RequestAdapter : Adapter<MobileAndroidConsentsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidConsentsQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidConsentsQuery) =
        writeRequest(writer, customScalarAdapters, value)

    fun writeRequest(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidConsentsQuery) {
        writer.name("req")
        // Neither the list nor its items are nullable here, so req is always written. The list
        // wrapper writes one object per element, and an empty list gives [].
        LegalCategoryInputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.req)
    }
}

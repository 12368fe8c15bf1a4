/*
 * Maps the single expirationDate field of MobileAndroidQuestionByUuidQuery.HonorShield to and from
 * JSON, keeping it as a plain string that may be null.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpirationDateAdapter : Adapter<MobileAndroidQuestionByUuidQuery.HonorShield> {
    val RESPONSE_NAMES = listOf("expirationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.HonorShield {
        var expirationDate: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter.nullable() reads a JSON null as null. A response without the field
                // also leaves expirationDate null, so HonorShield has no required field here.
                0 -> expirationDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileAndroidQuestionByUuidQuery.HonorShield(expirationDate)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.HonorShield) {
        writer.name("expirationDate")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.expirationDate)
    }
}

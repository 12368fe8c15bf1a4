/*
 * Converts the data of SetOptInMfaMutation to and from JSON, with the single required field
 * setOptInMfa. That field's object is handled by OptInStatusAdapter, which reads and writes its
 * status enum as a raw string.
 */
package app.auth.adapters

import app.auth.graphql.SetOptInMfaMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SetOptInMfaAdapter : Adapter<SetOptInMfaMutation.Data> {
    val SET_OPT_IN_MFA_FIELDS = listOf("setOptInMfa")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetOptInMfaMutation.Data {
        var setOptInMfa: SetOptInMfaMutation.SetOptInMfa? = null

        while (true) {
            when (reader.selectName(SET_OPT_IN_MFA_FIELDS)) {
                // obj(false) opens the setOptInMfa object, lets OptInStatusAdapter read status,
                // and then closes it.
                0 -> setOptInMfa = OptInStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If setOptInMfa is missing, the local stays null and !! throws NullPointerException.
        return SetOptInMfaMutation.Data(
            setOptInMfa = setOptInMfa!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetOptInMfaMutation.Data) {
        writer.name("setOptInMfa")
        OptInStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.setOptInMfa)
    }
}

/*
 * Serializes the variables of PerformMfaQuery: four required strings and an optional deviceId. The
 * adapter only writes. Its fromJson throws IllegalStateException through error() on every call.
 */
package app.auth.adapters

import app.auth.graphql.PerformMfaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object VerifyMfaInputAdapter : Adapter<PerformMfaQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformMfaQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerformMfaQuery) {
        // The required keys are written in a fixed order: mfaToken, oobCode, mfaCode, clientId.
        writer.name("mfaToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.mfaToken)
        writer.name("oobCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.oobCode)
        writer.name("mfaCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.mfaCode)
        writer.name("clientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
        // deviceId is written only when it is a Optional.Present. Otherwise its key is left out of the
        // object entirely, while the four keys above are always written.
        if (value.deviceId is Optional.Present) {
            writer.name("deviceId")
            // present() writes the value inside the Present. Because the inner adapter is
            // NullableStringAdapter, Present(null) gives "deviceId": null, while Absent gives no
            // deviceId key.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
        }
    }
}

/*
 * Serializes the device-registration mutation's variables as a single deviceId string and rejects
 * any attempt to decode them.
 */
package app.graphql.adapters

import operations.MobileAndroidRegisterDeviceV2Mutation as RegisterDeviceV2Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceIdInputAdapter : Adapter<RegisterDeviceV2Mutation> {
    // Input types are only ever written, never read back.
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RegisterDeviceV2Mutation {
        // error() throws IllegalStateException with this message, so decoding fails at once and
        // the reader is left untouched.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegisterDeviceV2Mutation
    ) {
        // Only the name and value are written here; the enclosing object's braces are neither
        // opened nor closed by this adapter.
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    }
}

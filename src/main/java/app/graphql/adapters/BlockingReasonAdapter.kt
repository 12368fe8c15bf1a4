/*
 * Reads and writes the device status of the register-device response, whose one field is a
 * nullable list of blocking reasons.
 */
package app.graphql.adapters

import app.graphql.adapter.ReviewStatusEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import graphql.input.BlockingReason
import operations.MobileAndroidRegisterDeviceV2Mutation.DeviceStatus

/** registerDeviceV2's deviceStatus { blockingReason }: an optional list of blocking reasons. */
internal object BlockingReasonAdapter : Adapter<DeviceStatus> {
    private val RESPONSE_NAMES = listOf("blockingReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceStatus {
        // Stays null when the field is absent, which is the same result as an explicit JSON null.
        var blockingReason: List<BlockingReason>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // list() reads a JSON array with each element passed through ReviewStatusEnumAdapter,
            // and nullable() lets a JSON null stand for the whole list; the elements themselves
            // are not nullable.
            blockingReason = ReviewStatusEnumAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        }
        return DeviceStatus(blockingReason)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceStatus) {
        writer.name("blockingReason")
        ReviewStatusEnumAdapter.list().nullable().toJson(writer, customScalarAdapters, value.blockingReason)
    }
}

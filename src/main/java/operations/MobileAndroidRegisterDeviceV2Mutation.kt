/*
 * Registers a device id with the server and reads back the device's blocking reasons. The runtime
 * writes the deviceId variable through DeviceIdInputAdapter, sends the mutation by name, id and
 * document, and decodes the reply with RegisterDeviceAdapter into Data, RegisterDeviceV2 and
 * DeviceStatus, nested in the same order as the selection set.
 */
package operations

import app.graphql.adapters.DeviceIdInputAdapter
import app.graphql.adapters.RegisterDeviceAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.BlockingReason

data class MobileAndroidRegisterDeviceV2Mutation(
    val deviceId: String
) : Mutation<MobileAndroidRegisterDeviceV2Mutation.Data> {
    override fun name(): String {
        return "MobileAndroidRegisterDeviceV2"
    }

    override fun id(): String {
        return "1ff4c2ce05ab04a26cb437bc6e85154ee08fb7f22de3e7e7ca73119ec3c5bc26"
    }
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun document(): String {
        return "mutation MobileAndroidRegisterDeviceV2(\$deviceId: String!) { registerDeviceV2(deviceId: \$deviceId) { deviceStatus { blockingReason } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

        // The whole mutation is passed so the adapter can read deviceId itself.
        DeviceIdInputAdapter.toJson(writer, customScalarAdapters, this)

    }

    override fun adapter(): Adapter<Data> {
        return RegisterDeviceAdapter.obj(false)
    }

    companion object RegisterDeviceV2MutationCompanion

    /**
     * Both levels above blockingReason are non-null, so only the reasons list may be absent.
     */
    data class RegisterDeviceV2(
        val deviceStatus: DeviceStatus
    )

    data class Data(
        val registerDeviceV2: RegisterDeviceV2
    ) : Mutation.Data

    /**
     * A null list and an empty list differ: null means the field came back null, while an empty
     * list means no reasons were returned; entries themselves are typed non-null.
     */
    data class DeviceStatus(
        val blockingReason: List<BlockingReason>?
    )
}

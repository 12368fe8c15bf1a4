package operations

import app.graphql.adapters.DeviceIdInputAdapter
import app.graphql.adapters.RegisterDeviceAdapter
import l8.b0_2
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.q_2
import p8.g_2
import graphql.input.BlockingReason

/**
 * The server returns only blockingReason under deviceStatus, so nothing else about the device is
 * available from this result.
 */
data class MobileAndroidRegisterDeviceV2Mutation(
    val deviceId: String
) : b0_2<MobileAndroidRegisterDeviceV2Mutation.Data> {
    override fun name(): String {
        return "MobileAndroidRegisterDeviceV2"
    }

    override fun id(): String {
        return "1ff4c2ce05ab04a26cb437bc6e85154ee08fb7f22de3e7e7ca73119ec3c5bc26"
    }

    override fun b(): String {
        // Any field added to this document also needs a field in RegisterDeviceV2 or DeviceStatus.
        return "mutation MobileAndroidRegisterDeviceV2(\$deviceId: String!) { registerDeviceV2(deviceId: \$deviceId) { deviceStatus { blockingReason } } }"
    }

    override fun c(writer: g_2, customScalarAdapters: q_2) {

        DeviceIdInputAdapter.write(writer, customScalarAdapters, this)

    }

    override fun a(): d0_2<Data> {
        return d_2.c(RegisterDeviceAdapter, false)
    }

    companion object RegisterDeviceV2MutationCompanion

    data class RegisterDeviceV2(
        val deviceStatus: DeviceStatus
    )

    data class Data(
        val registerDeviceV2: RegisterDeviceV2
    ) : e0_2.a_2

    /**
     * A null list and an empty list are kept apart here, so code must not treat them as the same.
     */
    data class DeviceStatus(
        val blockingReason: List<BlockingReason>?
    )
}

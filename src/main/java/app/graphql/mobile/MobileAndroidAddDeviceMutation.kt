package app.graphql.mobile

import app.graphql.adapters.AddMobileDeviceAdapter
import app.graphql.adapters.InputAdapter
import graphql.input.AddMobileDeviceInput
import graphql.input.AddMobileDeviceStatus
import l8.b0_2
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.q_2
import p8.g_2

/**
 * The whole device payload travels in one required input variable, so equality depends on that
 * input alone.
 */
data class MobileAndroidAddDeviceMutation(val input:AddMobileDeviceInput):b0_2<MobileAndroidAddDeviceMutation.Data>
{
    override fun a(): d0_2<Data> = d_2.c(AddMobileDeviceAdapter, false)

    override fun b(): String {
       // Only status is selected, so Data holds nothing else from the reply.
       return "mutation MobileAndroidAddDevice(${'$'}input: AddMobileDeviceInput!) { addMobileDevice(input: ${'$'}input) { status } }"

    }

    override fun c(writer: g_2, customScalarAdapters: q_2) {
        InputAdapter.write(writer,customScalarAdapters,this)

    }
    override fun id(): String = "d76898dfea6719eacaa1d135ebfcebdc6f01cab1fc9077fd79e5335b70e15aef"

    override fun name(): String = "MobileAndroidAddDevice"

    data class Data(val addMobileDevice: AddMobileDevice):e0_2.a_2
    /**
     * status is non-null here, matching how the field is read.
     */
    data class AddMobileDevice(val status:AddMobileDeviceStatus)

    companion object
    }

/*
 * Maps the devices part of the device listing query to and from JSON. It has four optional
 * members: a list of devices plus three nested objects. Reading loops over known keys and passes
 * each to an adapter from this package, and writing emits the keys in list order. No field is
 * required, so an empty object yields a GetDevicesDevices with every field null.
 */
package app.graphql.adapters

import app.graphql.mobile.GetDevicesQuery.GetDevicesDevice
import app.graphql.mobile.GetDevicesQuery.GetDevicesCounters
import app.graphql.mobile.GetDevicesQuery.GetDevicesDevicePolicy
import app.graphql.mobile.GetDevicesQuery.GetDevicesDevices
import app.graphql.mobile.GetDevicesQuery.GetDevicesUserDevicesState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DeviceStateAdapter: Adapter<GetDevicesDevices> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesDevices {
        var devices: List<GetDevicesDevice?>? = null
        var counters: GetDevicesCounters? = null
        var devicePolicy: GetDevicesDevicePolicy? = null
        var userDevicesState: GetDevicesUserDevicesState? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The chain allows the whole list to be null and each element to be null as well.
                // For example, [null, {...}] keeps the first entry as a null in the list.
                0 -> devices = DeviceAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> counters = SwapsCounterAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> devicePolicy = DeviceLimitsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> userDevicesState = ActivatedDevicesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // Missing keys leave their fields null, and nothing here throws for absent data.
        return GetDevicesDevices(
            devices = devices,
            counters = counters,
            devicePolicy = devicePolicy,
            userDevicesState = userDevicesState
        )
    }

    /**
     * All four keys are written even when their values are null, so a null devices list comes out
     * as "devices": null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDevicesDevices) {
        writer.name("devices")
        DeviceAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.devices)
        writer.name("counters")
        SwapsCounterAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.counters)
        writer.name("devicePolicy")
        DeviceLimitsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.devicePolicy)
        writer.name("userDevicesState")
        ActivatedDevicesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.userDevicesState)
    }

    /**
     * Positions in this list must match the when branch numbers in fromJson.
     */
    private val FIELD_NAMES = listOf("devices", "counters", "devicePolicy", "userDevicesState")
}

/*
 * Writes the add-device mutation's variables as one "input" key.
 */
package app.graphql.adapters

import app.graphql.adapter.DeviceInputAdapter
import app.graphql.mobile.MobileAndroidAddDeviceMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** The add-device mutation's one variable, input (required). */
internal object AddMobileDeviceInputAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidAddDeviceMutation) {
        writer.name("input")
        // obj() writes the device input as a nested JSON object; there is no null branch because
        // the input is required.
        DeviceInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

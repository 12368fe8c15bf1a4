/*
 * Converts the SwapDeviceDevice object of SwapDeviceMutation between JSON and Kotlin, one key at a
 * time. fromJson walks the object's keys, matches each against FIELD_NAMES by position, and sends
 * the value to the adapter for that field. toJson writes the same eight keys in the same order
 * with the same adapters. Only deviceId and activationState are required: they are read by
 * non-nullable adapters and forced with !! when the object is built. The nested
 * lastSeenGeolocation object is delegated to CityCountryAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.SwapDeviceMutation.SwapDeviceDevice
import app.graphql.mobile.SwapDeviceMutation.SwapDeviceLastSeenGeolocation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.ContentReviewState
import graphql.input.QuestionType
import graphql.input.DeviceAttribute
import app.graphql.adapter.ContentReviewStateEnumAdapter
import app.graphql.adapter.QuestionTypeEnumAdapter
import app.graphql.adapter.SearchScopeAdapter

object DeviceAdapter2 : Adapter<SwapDeviceDevice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwapDeviceDevice {
        // Each field starts as null so that an absent key can be told apart after the loop; a key
        // seen twice keeps its last value.
        var deviceId: String? = null
        var swappable: Boolean? = null
        var deviceType: ContentReviewState? = null
        var deviceFriendlyName: String? = null
        var lastSeenGeolocation: SwapDeviceLastSeenGeolocation? = null
        var lastSeenTime: String? = null
        var activationState: QuestionType? = null
        var deviceAttribute: DeviceAttribute? = null

        loop@ while (true) {
            // selectName yields the position of the next key in FIELD_NAMES, so "deviceType" gives
            // 2 whatever order the keys arrive in; any result without a matching branch ends the
            // loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> swappable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> deviceType = ContentReviewStateEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> deviceFriendlyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) wraps CityCountryAdapter so the nested object is opened and closed
                // around it, and nullable() turns a JSON null into a null field without entering
                // that adapter.
                4 -> lastSeenGeolocation = CityCountryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                5 -> lastSeenTime = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // activationState goes straight through QuestionTypeEnumAdapter.read, without the
                // IntAdapter wrapper used for deviceType and deviceAttribute.
                6 -> activationState = QuestionTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                7 -> deviceAttribute = SearchScopeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // deviceId!! and activationState!! throw NullPointerException when their keys never
        // appeared; the other six fields are allowed to stay null.
        return SwapDeviceDevice(
            deviceId = deviceId!!,
            swappable = swappable,
            deviceType = deviceType,
            deviceFriendlyName = deviceFriendlyName,
            lastSeenGeolocation = lastSeenGeolocation,
            lastSeenTime = lastSeenTime,
            activationState = activationState!!,
            deviceAttribute = deviceAttribute
        )
    }

    /**
     * Emits only name and value pairs, with no beginObject or endObject of its own, so the caller
     * must already have an object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwapDeviceDevice) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        writer.name("swappable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.swappable)
        writer.name("deviceType")
        ContentReviewStateEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.deviceType)
        writer.name("deviceFriendlyName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceFriendlyName)
        writer.name("lastSeenGeolocation")
        CityCountryAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.lastSeenGeolocation)
        writer.name("lastSeenTime")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastSeenTime)
        writer.name("activationState")
        QuestionTypeEnumAdapter.toJson(writer, customScalarAdapters, value.activationState)
        writer.name("deviceAttribute")
        SearchScopeAdapter.nullable().toJson(writer, customScalarAdapters, value.deviceAttribute)
    }

    /**
     * The branch numbers in fromJson are positions in this list, so reordering or inserting a name
     * means renumbering every branch after it.
     */
    val FIELD_NAMES: List<String> = listOf("deviceId", "swappable", "deviceType", "deviceFriendlyName", "lastSeenGeolocation", "lastSeenTime", "activationState", "deviceAttribute")
}

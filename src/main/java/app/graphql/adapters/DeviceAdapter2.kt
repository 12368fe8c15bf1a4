package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.SwapDeviceMutation.SwapDeviceDevice
import app.graphql.mobile.SwapDeviceMutation.SwapDeviceLastSeenGeolocation
import p8.f_2
import p8.g_2
import graphql.input.ContentReviewState
import graphql.input.QuestionType
import type.SearchScope
import app.graphql.adapter.ContentReviewStateEnumAdapter
import app.graphql.adapter.QuestionTypeEnumAdapter
import app.graphql.adapter.SearchScopeAdapter

/**
 * Of the eight fields, only deviceId and activationState are required. The rest stay null when
 * absent from the payload.
 */
object DeviceAdapter2 : b_2<SwapDeviceDevice> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SwapDeviceDevice {
        var deviceId: String? = null
        var swappable: Boolean? = null
        var deviceType: ContentReviewState? = null
        var deviceFriendlyName: String? = null
        var lastSeenGeolocation: SwapDeviceLastSeenGeolocation? = null
        var lastSeenTime: String? = null
        var activationState: QuestionType? = null
        var deviceAttribute: SearchScope? = null

        loop@ while (true) {
            // Branches 0 to 7 follow FIELD_NAMES order. A new field must be appended to the list
            // and given the matching branch number.
            when (reader.I0(FIELD_NAMES)) {
                0 -> deviceId = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> swappable = d_2.l.fromJson(reader, customScalarAdapters)
                2 -> deviceType = d_2.b(ContentReviewStateEnumAdapter).fromJson(reader, customScalarAdapters)
                3 -> deviceFriendlyName = d_2.i.fromJson(reader, customScalarAdapters)
                4 -> lastSeenGeolocation = d_2.b(d_2.c(CityCountryAdapter, false)).fromJson(reader, customScalarAdapters)
                5 -> lastSeenTime = d_2.b(d_2.a).fromJson(reader, customScalarAdapters)
                // activationState goes straight through QuestionTypeEnumAdapter.read, without the
                // d_2.b wrapper used for deviceType and deviceAttribute.
                6 -> activationState = QuestionTypeEnumAdapter.read(reader, customScalarAdapters)
                7 -> deviceAttribute = d_2.b(SearchScopeAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each !! throws NullPointerException if deviceId or activationState was never read.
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
     * Every field is written, including null ones, in the same order as FIELD_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SwapDeviceDevice) {
        writer.c0("deviceId")
        d_2.a.toJson(writer, customScalarAdapters, value.deviceId)
        writer.c0("swappable")
        d_2.l.toJson(writer, customScalarAdapters, value.swappable)
        writer.c0("deviceType")
        d_2.b(ContentReviewStateEnumAdapter).toJson(writer, customScalarAdapters, value.deviceType)
        writer.c0("deviceFriendlyName")
        d_2.i.toJson(writer, customScalarAdapters, value.deviceFriendlyName)
        writer.c0("lastSeenGeolocation")
        d_2.b(d_2.c(CityCountryAdapter, false)).toJson(writer, customScalarAdapters, value.lastSeenGeolocation)
        writer.c0("lastSeenTime")
        d_2.b(d_2.a).toJson(writer, customScalarAdapters, value.lastSeenTime)
        writer.c0("activationState")
        // Pairs with QuestionTypeEnumAdapter.read in fromJson. Keep both unwrapped or change both.
        QuestionTypeEnumAdapter.write(writer, customScalarAdapters, value.activationState)
        writer.c0("deviceAttribute")
        d_2.b(SearchScopeAdapter).toJson(writer, customScalarAdapters, value.deviceAttribute)
    }

    val FIELD_NAMES: List<String> = listOf("deviceId", "swappable", "deviceType", "deviceFriendlyName", "lastSeenGeolocation", "lastSeenTime", "activationState", "deviceAttribute")
}

package app.graphql.adapters

import app.graphql.mobile.GetDevicesQuery.GetDevicesDevice
import app.graphql.mobile.GetDevicesQuery.GetDevicesLastSeenGeolocation
import graphql.input.ContentReviewState
import graphql.input.QuestionType
import graphql.input.SearchScope
import app.graphql.adapter.ContentReviewStateEnumAdapter
import app.graphql.adapter.QuestionTypeEnumAdapter
import app.graphql.adapter.SearchScopeAdapter
import l8.b_2
import l8.d_2
import l8.q_2
import org.json.JSONException
import p8.f_2
import p8.g_2
import java.io.IOException

object DeviceAdapter : b_2<GetDevicesDevice> {
  /**
   * Branches 0 to 7 in fromJson are positions in this list. Keep both in the same order.
   */
  val RESPONSE_FIELDS = listOf(
      "swappable",
      "deviceId",
      "deviceFriendlyName",
      "lastSeenTime",
      "activationState",
      "deviceAttribute",
      "deviceType",
      "lastSeenGeolocation",
  )

  @Throws(IOException::class)
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): GetDevicesDevice {
    var swappable: Boolean? = null
    var deviceId: String? = null
    var deviceFriendlyName: String? = null
    var lastSeenTime: String? = null
    var activationState: QuestionType? = null
    var deviceAttribute: SearchScope? = null
    var deviceType: ContentReviewState? = null
    var lastSeenGeolocation: GetDevicesLastSeenGeolocation? = null
    // The loop ends only through else. Only deviceId and activationState are asserted with !!, so
    // only their absence or null throws NullPointerException. The other six fields may be missing.
    // A repeated field keeps its last value.
    while (true) {
      when (reader.I0(RESPONSE_FIELDS)) {
        0 -> swappable = d_2.l.fromJson(reader, customScalarAdapters)
        1 -> deviceId = d_2.a.fromJson(reader, customScalarAdapters) as String?
        2 -> deviceFriendlyName = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> lastSeenTime = d_2.b(d_2.a).fromJson(reader, customScalarAdapters) as String?
        4 -> activationState = QuestionTypeEnumAdapter.fromJson(reader, customScalarAdapters)
        // The declared types differ from the field names: QuestionType, SearchScope and
        // ContentReviewState. Each adapter here must stay matched to its variable's type.
        5 -> deviceAttribute = d_2.b(SearchScopeAdapter).fromJson(reader, customScalarAdapters) as SearchScope?
        6 -> deviceType = d_2.b(ContentReviewStateEnumAdapter).fromJson(reader, customScalarAdapters) as ContentReviewState?
        7 -> lastSeenGeolocation = d_2.b(d_2.c(LocationAdapter, false)).fromJson(reader, customScalarAdapters) as GetDevicesLastSeenGeolocation?
        else -> return GetDevicesDevice(
            swappable = swappable,
            deviceId = deviceId!!,
            deviceFriendlyName = deviceFriendlyName,
            lastSeenTime = lastSeenTime,
            activationState = activationState!!,
            deviceAttribute = deviceAttribute,
            deviceType = deviceType,
            lastSeenGeolocation = lastSeenGeolocation,
        )
      }
    }
  }

  /**
   * Writes all eight names in RESPONSE_FIELDS order. Each value call follows its own name and uses
   * the same adapter as fromJson.
   */
  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: GetDevicesDevice) {
    writer.c0("swappable")
    d_2.l.toJson(writer, customScalarAdapters, value.swappable)
    writer.c0("deviceId")
    d_2.a.toJson(writer, customScalarAdapters, value.deviceId)
    writer.c0("deviceFriendlyName")
    d_2.i.toJson(writer, customScalarAdapters, value.deviceFriendlyName)
    writer.c0("lastSeenTime")
    d_2.b(d_2.a).toJson(writer, customScalarAdapters, value.lastSeenTime)
    writer.c0("activationState")
    QuestionTypeEnumAdapter.toJson(writer, customScalarAdapters, value.activationState)
    writer.c0("deviceAttribute")
    d_2.b(SearchScopeAdapter).toJson(writer, customScalarAdapters, value.deviceAttribute)
    writer.c0("deviceType")
    d_2.b(ContentReviewStateEnumAdapter).toJson(writer, customScalarAdapters, value.deviceType)
    writer.c0("lastSeenGeolocation")
    d_2.b(d_2.c(LocationAdapter, false)).toJson(writer, customScalarAdapters, value.lastSeenGeolocation)
  }
}

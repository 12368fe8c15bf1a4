/*
 * Maps a device JSON object to GetDevicesDevice and back. Two fields are required (deviceId,
 * activationState) and six are optional. Three of them are enums read through separate enum
 * adapters, and one is a nested geolocation object handled by LocationAdapter. fromJson collects
 * values into locals while the reader walks the object's keys, then builds the device once no
 * known key remains. toJson writes the same eight keys in list order into an object the caller has
 * opened.
 */
package app.graphql.adapters

import app.graphql.mobile.GetDevicesQuery.GetDevicesDevice
import app.graphql.mobile.GetDevicesQuery.GetDevicesLastSeenGeolocation
import graphql.input.ContentReviewState
import graphql.input.QuestionType
import graphql.input.DeviceAttribute
import app.graphql.adapter.ContentReviewStateEnumAdapter
import app.graphql.adapter.QuestionTypeEnumAdapter
import app.graphql.adapter.SearchScopeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import org.json.JSONException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object DeviceAdapter : Adapter<GetDevicesDevice> {
  /**
   * The index order here is what the when branches in fromJson match on, so the branch numbers and
   * this list must change together.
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
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesDevice {
    // Locals start as null. deviceId and activationState are later forced with !!, so a device
    // object lacking either key throws NullPointerException when the result is built. The other
    // six properties just stay null.
    var swappable: Boolean? = null
    var deviceId: String? = null
    var deviceFriendlyName: String? = null
    var lastSeenTime: String? = null
    var activationState: QuestionType? = null
    var deviceAttribute: DeviceAttribute? = null
    var deviceType: ContentReviewState? = null
    var lastSeenGeolocation: GetDevicesLastSeenGeolocation? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> swappable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The non-nullable StringAdapter is used because deviceId is required; the cast only
        // widens its String to the String? local.
        1 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> deviceFriendlyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // lastSeenTime uses StringAdapter wrapped by nullable(), which yields null for a JSON
        // null. The effect is the same as the NullableStringAdapter used for deviceFriendlyName.
        3 -> lastSeenTime = StringAdapter.nullable().fromJson(reader, customScalarAdapters) as String?
        4 -> activationState = QuestionTypeEnumAdapter.fromJson(reader, customScalarAdapters)
        // The declared types differ from the field names: QuestionType, DeviceAttribute and
        // ContentReviewState. Each adapter here must stay matched to its variable's type.
        5 -> deviceAttribute = SearchScopeAdapter.nullable().fromJson(reader, customScalarAdapters) as DeviceAttribute?
        6 -> deviceType = ContentReviewStateEnumAdapter.nullable().fromJson(reader, customScalarAdapters) as ContentReviewState?
        7 -> lastSeenGeolocation = LocationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as GetDevicesLastSeenGeolocation?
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

  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDevicesDevice) {
    // Keys are written in the same order as RESPONSE_FIELDS. Reading back does not depend on that
    // order, because fromJson dispatches by name.
    writer.name("swappable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.swappable)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceFriendlyName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceFriendlyName)
    writer.name("lastSeenTime")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastSeenTime)
    writer.name("activationState")
    // activationState is written without nullable(), matching its required role in fromJson.
    QuestionTypeEnumAdapter.toJson(writer, customScalarAdapters, value.activationState)
    writer.name("deviceAttribute")
    SearchScopeAdapter.nullable().toJson(writer, customScalarAdapters, value.deviceAttribute)
    writer.name("deviceType")
    ContentReviewStateEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.deviceType)
    writer.name("lastSeenGeolocation")
    // obj(false) wraps LocationAdapter so the nested geolocation is opened and closed as its own
    // JSON object without buffering. fromJson passes the same flag.
    LocationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.lastSeenGeolocation)
  }
}

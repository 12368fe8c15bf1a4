/*
 * Converts the result of a URL-transform mutation between JSON and its TransformUrl model, which
 * carries a single nullable androidDeeplink string; reading and writing both go through
 * NullableStringAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidTransformUrlMutation.TransformUrl
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AndroidDeeplinkAdapter : Adapter<TransformUrl> {
  val RESPONSE_NAMES = listOf("androidDeeplink")

  /**
   * Inside run, selectName and the other reader calls act on the reader itself. If
   * "androidDeeplink" never appears, or arrives as JSON null, the model gets a null deeplink
   * instead of failing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      reader.run {
        var _androidDeeplink: String? = null

        while (true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> _androidDeeplink = NullableStringAdapter.fromJson(this, customScalarAdapters)
            else -> break
          }
        }

        TransformUrl(androidDeeplink = _androidDeeplink)
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TransformUrl
  ): Unit =
      writer.run {
        name("androidDeeplink")
        NullableStringAdapter.toJson(this, customScalarAdapters, value.androidDeeplink)
      }
}

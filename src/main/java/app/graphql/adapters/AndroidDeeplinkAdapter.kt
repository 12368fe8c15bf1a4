package app.graphql.adapters

import app.graphql.mobile.TransformUrlMutation.TransformUrl
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object AndroidDeeplinkAdapter : b_2<TransformUrl> {
  val RESPONSE_NAMES = listOf("androidDeeplink")

  /**
   * run makes the reader the receiver, so the bare calls and this refer to it. The deeplink is
   * optional and stays null when the key is absent.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2) =
      reader.run {
        var _androidDeeplink: String? = null

        while (true) {
          when (I0(RESPONSE_NAMES)) {
            0 -> _androidDeeplink = d_2.i.fromJson(this, customScalarAdapters)
            else -> break
          }
        }

        TransformUrl(androidDeeplink = _androidDeeplink)
      }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: TransformUrl
  ): Unit =
      writer.run {
        c0("androidDeeplink")
        d_2.i.toJson(this, customScalarAdapters, value.androidDeeplink)
      }
}

package app.graphql.adapters

import app.graphql.mobile.MyAskedQuestionsQuery.PageInfo
import l8.b_2
import l8.d_2
import l8.q_2
import org.json.JSONException
import p8.f_2
import p8.g_2
import java.io.IOException

object PageInfoAdapter : b_2<PageInfo> {
  /**
   * Positions here are the branch numbers in fromJson.
   */
  val RESPONSE_FIELDS = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

  @Throws(IOException::class)
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): PageInfo {
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    // hasNextPage and hasPreviousPage are asserted with !!, so a response missing either throws
    // NullPointerException. Both cursors may stay null.
    while (true) {
      when (reader.I0(RESPONSE_FIELDS)) {
        0 -> startCursor = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> endCursor = d_2.i.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = d_2.f.fromJson(reader, customScalarAdapters) as Boolean?
        3 -> hasPreviousPage = d_2.f.fromJson(reader, customScalarAdapters) as Boolean?
        else -> return PageInfo(
            startCursor = startCursor,
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
        )
      }
    }
  }

  /**
   * All four names are written unconditionally, in list order.
   */
  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: PageInfo) {
    writer.c0("startCursor")
    d_2.i.toJson(writer, customScalarAdapters, value.startCursor)
    writer.c0("endCursor")
    d_2.i.toJson(writer, customScalarAdapters, value.endCursor)
    writer.c0("hasNextPage")
    d_2.f.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.c0("hasPreviousPage")
    d_2.f.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }
}

package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object HtmlAdapter3: b_2<MobileAndroidQuestionByUuidQuery.ExplanationBlock> {

  val fieldNames = listOf("html")

  /**
   * A block without an html key parses with html = null rather than failing.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidQuestionByUuidQuery.ExplanationBlock {
      var html: String? = null

    loop@ while(true) {
        when(reader.I0(fieldNames)) {
            0 -> html = d_2.i.fromJson(reader, customScalarAdapters)
            else -> break@loop
        }
    }

    return MobileAndroidQuestionByUuidQuery.ExplanationBlock(
        html = html
    )
  }

  /**
   * The html key is always written, whatever its value.
   */
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidQuestionByUuidQuery.ExplanationBlock) {
      writer.c0("html")
      d_2.i.toJson(writer, customScalarAdapters, value.html)
  }
}

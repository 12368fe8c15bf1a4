package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.ChemistryBlock
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2
import java.io.IOException

object SvgAdapter2 : b_2<ChemistryBlock> {
  val RESPONSE_FIELDS = listOf("svg")

  @Throws(IOException::class)
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ChemistryBlock {
    var svg: String? = null
    // svg is the only field and it is required. If it never arrives or is null, the !! in else
    // throws NullPointerException.
    while (true) {
      when (reader.I0(RESPONSE_FIELDS)) {
        0 -> svg = d_2.a.fromJson(reader, customScalarAdapters) as String?
        else -> return ChemistryBlock(svg!!)
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ChemistryBlock) {
    writer.c0("svg")
    d_2.a.toJson(writer, customScalarAdapters, value.svg)
  }
}

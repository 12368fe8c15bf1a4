package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery

object SvgAdapter7 : l8.b_2<MobileAndroidQuestionByUuidQuery.FinalGraphingBlock> {
  val fieldNames = listOf("svg")

  /**
   * fromJson and toJson only delegate, so calling readSvg or writeSvg directly gives the same
   * result.
   */
  override fun fromJson(reader: p8.f_2, customScalarAdapters: l8.q_2): MobileAndroidQuestionByUuidQuery.FinalGraphingBlock {
    return readSvg(reader, customScalarAdapters)
  }

  override fun toJson(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: MobileAndroidQuestionByUuidQuery.FinalGraphingBlock,
  ) {
    writeSvg(writer, customScalarAdapters, value)
  }

  fun readSvg(reader: p8.f_2, customScalarAdapters: l8.q_2):
      MobileAndroidQuestionByUuidQuery.FinalGraphingBlock {
    var graphingBlock: String? = null
    while (true) {
      when (reader.I0(fieldNames)) {
        0 -> graphingBlock =
          l8.d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The local graphingBlock holds the "svg" field; `!!` throws NullPointerException when that
    // field never appeared.
    return MobileAndroidQuestionByUuidQuery.FinalGraphingBlock(
      svg = graphingBlock!!,
    )
  }

  fun writeSvg(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: MobileAndroidQuestionByUuidQuery.FinalGraphingBlock
  ) {
    writer.c0("svg")
    l8.d_2.a.toJson(writer, customScalarAdapters, value.svg)
  }
}

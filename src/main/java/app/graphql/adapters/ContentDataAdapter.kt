package app.graphql.adapters

import app.graphql.mobile.NorbeNoQuery

object ContentDataAdapter : l8.b_2<NorbeNoQuery.Content2> {
  /**
   * Positions here match the when branches: 0 textContent, 1 transcribedData, 2 imgSrcs. All three
   * are optional and stay null when absent.
   */
  val fieldNames = listOf("textContent", "transcribedData", "imgSrcs")

  override fun fromJson(reader: p8.f_2, customScalarAdapters: l8.q_2): NorbeNoQuery.Content2 {
    var textContent: String? = null
    var transcribedData: String? = null
    var imgSrcs: List<String>? = null
    while (true) {
      when (reader.I0(fieldNames)) {
        0 -> textContent = l8.d_2.i.fromJson(reader, customScalarAdapters)
        1 -> transcribedData = l8.d_2.i.fromJson(reader, customScalarAdapters)
        // toJson uses this same nested chain for imgSrcs, so change both together.
        2 -> imgSrcs = l8.d_2.b(l8.d_2.a(l8.d_2.a)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NorbeNoQuery.Content2(
      textContent = textContent,
      transcribedData = transcribedData,
      imgSrcs = imgSrcs
    )
  }

  override fun toJson(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: NorbeNoQuery.Content2,
  ) {
    writer.c0("textContent")
    l8.d_2.i.toJson(
      writer,
      customScalarAdapters, value.textContent
    )

    writer.c0("transcribedData")
    l8.d_2.i.toJson(
      writer,
      customScalarAdapters, value.transcribedData
    )

    writer.c0("imgSrcs")
    l8.d_2.b(l8.d_2.a(l8.d_2.a)).toJson(writer, customScalarAdapters, value.imgSrcs)
  }
}

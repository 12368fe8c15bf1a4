package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery

object NameAdapter : l8.b_2<MobileAndroidQuestionByUuidQuery.Author> {
  /**
   * Position in this list picks the when branch (0 firstName, 1 lastName, 2 nickname), so
   * reordering it without the branches swaps the names.
   */
  val fieldNames = listOf("firstName", "lastName", "nickname")

  override fun fromJson(
    reader: p8.f_2,
    customScalarAdapters: l8.q_2,
  ): MobileAndroidQuestionByUuidQuery.Author {
    var firstName: String? = null
    var lastName: String? = null
    var nickname: String? = null
    while (true) {
      when (reader.I0(fieldNames)) {
        0 -> firstName =
          l8.d_2.i.fromJson(reader, customScalarAdapters)

        1 -> lastName =
          l8.d_2.i.fromJson(reader, customScalarAdapters)

        2 -> nickname =
          l8.d_2.i.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // No name is required; any that never appeared stays null.
    return MobileAndroidQuestionByUuidQuery.Author(
      firstName = firstName,
      lastName = lastName,
      nickname = nickname,
    )
  }

  override fun toJson(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: MobileAndroidQuestionByUuidQuery.Author,
  ) {
    // All three keys are written in fixed order, including those whose value is null.
    writer.c0("firstName")
    l8.d_2.i.toJson(
      writer,
      customScalarAdapters,
      value.firstName,
    )

    writer.c0("lastName")
    l8.d_2.i.toJson(
      writer,
      customScalarAdapters,
      value.lastName,
    )

    writer.c0("nickname")
    l8.d_2.i.toJson(
      writer,
      customScalarAdapters,
      value.nickname,
    )
  }
}

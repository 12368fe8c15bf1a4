/*
 * Reads and writes the author of MobileAndroidQuestionByUuidQuery, made of first name, last name
 * and nickname, all optional strings. fromJson gathers the names in any order and toJson emits all
 * three in a fixed order.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter : Adapter<MobileAndroidQuestionByUuidQuery.Author> {
  val fieldNames = listOf("firstName", "lastName", "nickname")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MobileAndroidQuestionByUuidQuery.Author {
    var firstName: String? = null
    var lastName: String? = null
    var nickname: String? = null
    // A name missing from the JSON and one present as null both leave the variable null, so the
    // two cases cannot be told apart afterwards.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> firstName =
          NullableStringAdapter.fromJson(reader, customScalarAdapters)

        1 -> lastName =
          NullableStringAdapter.fromJson(reader, customScalarAdapters)

        2 -> nickname =
          NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return MobileAndroidQuestionByUuidQuery.Author(
      firstName = firstName,
      lastName = lastName,
      nickname = nickname,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MobileAndroidQuestionByUuidQuery.Author,
  ) {
    // Null values are written as JSON null rather than skipped, so every output object carries all
    // three keys.
    writer.name("firstName")
    NullableStringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.firstName,
    )

    writer.name("lastName")
    NullableStringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.lastName,
    )

    writer.name("nickname")
    NullableStringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.nickname,
    )
  }
}
